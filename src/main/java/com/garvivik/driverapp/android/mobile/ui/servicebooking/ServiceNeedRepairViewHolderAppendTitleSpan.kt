/*
 * Calls a with a newline on the receiver, then wraps ref.element in a SpanText at call time, adds
 * it to b, and styles it.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import kotlin.jvm.internal.Ref
import span.SpanText

internal class ServiceNeedRepairViewHolderAppendTitleSpan(private val ref: Ref.ObjectRef<String>) : (com.solvara.spantastic.b_2) -> Unit {
    override fun invoke(it: com.solvara.spantastic.b_2) {
        it.a("\n")

        val spanText = SpanText(ref.element)
        it.b.add(spanText)
        ServiceNeedRepairViewHolderStyleTitleSpan.invoke(spanText)
    }
}

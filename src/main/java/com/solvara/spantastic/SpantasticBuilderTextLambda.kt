/*
 * A singleton SpanText callback whose invoke leaves the text unchanged.
 */
package com.solvara.spantastic

import span.SpanText

internal object SpantasticBuilderTextLambda : Function1<SpanText, Unit> {
    override fun invoke(text: SpanText) {}
}

/*
 * On each Unit emission, calls onDismiss on the fragment's quest details listener and ignores the
 * value.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

internal class SetupObserversDismissHandler(private val fragment: QuestDetailsDialogFragment) :
    (Unit) -> Unit {
    override fun invoke(result: Unit) {
        fragment.questDetailsListener.onDismiss()
    }
}

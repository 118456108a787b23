package app.ui.binding

/** The quest details dialog's binding, whose action button ClickDispatcher kind 22 handles. */
typealias QuestActionButton = com.garvivik.driverapp.android.databinding.FragmentQuestDetailsDialogBinding

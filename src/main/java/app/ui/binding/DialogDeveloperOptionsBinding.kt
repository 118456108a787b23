package app.ui.binding

/** The developer options' device id field (layout dialog_developer_options). */
typealias DialogDeveloperOptionsBinding = com.garvivik.driverapp.android.databinding.DialogDeveloperOptionsBinding

package binding

/** A layout's view binding, under the name some sheet controllers use. */
typealias ToolbarBinding = androidx.viewbinding.ViewBinding

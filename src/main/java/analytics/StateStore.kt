package analytics

/** The stack of screens the analytics states name, root first. */
class StateStore {
    val states: MutableList<String> = mutableListOf()
    var previousPageName: String = ""

    /** The screens joined from the root, e.g. "drivers app:my day". */
    fun currentPageName(): String = states.joinToString(":")
}

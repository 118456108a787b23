package shared.library.apptour.domain

/**
 * A step of the app tour: its stored name and its place in the order the steps are shown in.
 */
interface AppTourStep {
    val stringValue: String
    val displayingPriority: Int
}

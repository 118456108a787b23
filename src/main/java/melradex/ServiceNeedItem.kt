package melradex

/**
 * A service need shown in the booking lists: a repair or a maintenance, each with a title.
 */
interface ServiceNeedItem {
    val title: String
}

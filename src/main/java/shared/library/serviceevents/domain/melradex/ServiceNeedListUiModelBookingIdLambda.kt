package shared.library.serviceevents.domain.melradex

/**
 * Lazy initializer for the ServiceNeedListUiModel bookingId property:
 * the title followed by the header titles of all service needs, separated by ":".
 */
internal class ServiceNeedListUiModelBookingIdLambda(
    private val model: ServiceNeedListUiModel
) : () -> String {

    override fun invoke(): String {
        // With no service needs the id still ends in a colon, e.g. title "A" gives "A:".
        val melraDexTitles = (model.melraDex as List<ServiceNeedUIModel>).joinToString(":", transform = ServiceNeedListUiModelTitleLambda)
        return "${model.equipmentReference}:$melraDexTitles"
    }
}

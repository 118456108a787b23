package shared.library.serviceevents.domain.melradex

/**
 * Extracts headerTitle.toString() from ServiceNeedUIModel
 * for building the ServiceNeedListUiModel booking identifier.
 */
internal object ServiceNeedListUiModelTitleLambda : (ServiceNeedUIModel) -> CharSequence {

    /**
     * Narrows the declared CharSequence return to String, which overriding allows.
     */
    override fun invoke(serviceNeed: ServiceNeedUIModel): String {
        return serviceNeed.headerTitle.toString()
    }
}

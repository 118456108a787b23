/*
 * Holds a dashboard model and a details model as mutable public fields on top of BaseUiModel.
 */
package servicebooking;

import uimodel.BaseUiModel;

public final class ServiceBookingState extends BaseUiModel {
    public ServiceBookingDashboardUIModel dashboardModel;
    public ServiceBookingDetailsUiModel requestModel;
}

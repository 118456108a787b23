package servicebooking;

import state.BaseState;

/**
 * Both fields are public and mutable, and they stay null until assigned.
 */
public final class ServiceBookingState extends BaseState {
    public ServiceBookingDashboardUIModel dashboardModel;
    public ServiceBookingDetailsUiModel requestModel;
}

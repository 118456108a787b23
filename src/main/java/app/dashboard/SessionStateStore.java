package app.dashboard;

import java.util.List;

import app.cache.EquipmentUiModel;
import dealer.workshop.FindWorkshopsFilterModel;
import kotlin.collections.EmptyList;
import shared.library.devFeatureToggles2.DevFeatureTogglesModel;

/**
 * Every field is static, so every instance, not only DEFAULT, reads and writes the same shared
 * values.
 */
public final class SessionStateStore
        implements SessionState {
    public static final SessionStateStore DEFAULT;
    public static String accessToken;
    public static FindWorkshopsFilterModel assistance;
    public static FindWorkshopsFilterModel dashboard;
    /**
     * Departures starts as an empty list; every other field starts null until it is set.
     */
    public static List departures = EmptyList.A;
    public static String lastSyncTimestamp;
    /**
     * Null here means not yet known, which is not the same as false.
     */
    public static Boolean loggedIn;
    public static Boolean onboarded;
    public static String pushToken;
    public static EquipmentUiModel refreshToken;
    public static String selectedDealer;
    public static Long selectedVehicle;
    public static EquipmentUiModel sessionId;
    public static DevFeatureTogglesModel vehicleInfo;

    static {
        DEFAULT =
                new SessionStateStore();
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public FindWorkshopsFilterModel getAssistance() {
        return assistance;
    }

    @Override
    public FindWorkshopsFilterModel getDashboard() {
        return dashboard;
    }

    @Override
    public List getDepartures() {
        return departures;
    }

    @Override
    public String getLastSyncTimestamp() {
        return lastSyncTimestamp;
    }

    @Override
    public Boolean getLoggedIn() {
        return loggedIn;
    }

    @Override
    public Boolean getOnboarded() {
        return onboarded;
    }

    @Override
    public String getPushToken() {
        return pushToken;
    }

    @Override
    public EquipmentUiModel getRefreshToken() {
        return refreshToken;
    }

    @Override
    public Long getSelectedVehicle() {
        return selectedVehicle;
    }

    @Override
    public String getSelectedDealer() {
        return selectedDealer;
    }

    @Override
    public EquipmentUiModel getSessionId() {
        return sessionId;
    }

    @Override
    public DevFeatureTogglesModel getVehicleInfo() {
        return vehicleInfo;
    }

    @Override
    public void setAccessToken(String accessToken) {
        SessionStateStore.accessToken = accessToken;
    }

    @Override
    public void setAssistance(FindWorkshopsFilterModel assistance) {
        SessionStateStore.assistance = assistance;
    }

    @Override
    public void setDashboard(FindWorkshopsFilterModel dashboard) {
        SessionStateStore.dashboard = dashboard;
    }

    @Override
    public void setDepartures(List departures) {
        // This is the only setter that passes its argument to bh.g_2.o before storing it; the
        // others store whatever they are given, null included.
        bh.g_2.o(departures, "<set-?>");
        SessionStateStore.departures = departures;
    }

    @Override
    public void setLastSyncTimestamp(String lastSyncTimestamp) {
        SessionStateStore.lastSyncTimestamp = lastSyncTimestamp;
    }

    @Override
    public void setLoggedIn(Boolean loggedIn) {
        SessionStateStore.loggedIn = loggedIn;
    }

    @Override
    public void setOnboarded(Boolean onboarded) {
        SessionStateStore.onboarded = onboarded;
    }

    @Override
    public void setPushToken(String pushToken) {
        SessionStateStore.pushToken = pushToken;
    }

    @Override
    public void setRefreshToken(EquipmentUiModel refreshToken) {
        SessionStateStore.refreshToken = refreshToken;
    }

    @Override
    public void setSelectedVehicle(Long selectedVehicle) {
        SessionStateStore.selectedVehicle = selectedVehicle;
    }

    @Override
    public void setSelectedDealer(String selectedDealer) {
        SessionStateStore.selectedDealer = selectedDealer;
    }

    @Override
    public void setSessionId(EquipmentUiModel sessionId) {
        SessionStateStore.sessionId = sessionId;
    }

    @Override
    public void setVehicleInfo(DevFeatureTogglesModel vehicleInfo) {
        SessionStateStore.vehicleInfo = vehicleInfo;
    }
}

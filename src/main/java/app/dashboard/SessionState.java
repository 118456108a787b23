package app.dashboard;

import java.util.List;

import app.cache.EquipmentUiModel;
import dealer.workshop.FindWorkshopsFilterModel;
import shared.library.devFeatureToggles2.DevFeatureTogglesModel;

/**
 * Read and write access to values for the whole session. Boxed Boolean and Long can be null, so a
 * value that was never set stays apart from false or zero.
 */
public interface SessionState {
    String getAccessToken();
    FindWorkshopsFilterModel getAssistance();
    FindWorkshopsFilterModel getDashboard();
    List getDepartures();
    String getLastSyncTimestamp();
    Boolean getLoggedIn();
    Boolean getOnboarded();
    String getPushToken();
    EquipmentUiModel getRefreshToken();
    Long getSelectedVehicle();
    String getSelectedDealer();
    EquipmentUiModel getSessionId();
    DevFeatureTogglesModel getVehicleInfo();
    void setAccessToken(String accessToken);
    void setAssistance(FindWorkshopsFilterModel assistance);
    void setDashboard(FindWorkshopsFilterModel dashboard);
    void setDepartures(List departures);
    void setLastSyncTimestamp(String lastSyncTimestamp);
    void setLoggedIn(Boolean loggedIn);
    void setOnboarded(Boolean onboarded);
    void setPushToken(String pushToken);
    void setRefreshToken(EquipmentUiModel refreshToken);
    void setSelectedVehicle(Long selectedVehicle);
    void setSelectedDealer(String selectedDealer);
    void setSessionId(EquipmentUiModel sessionId);
    void setVehicleInfo(DevFeatureTogglesModel vehicleInfo);
}

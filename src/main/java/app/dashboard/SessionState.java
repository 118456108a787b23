/*
 * Contract over one session's values, each with a getter and a matching setter; boxed Boolean and
 * Long let those values be null, and SessionStateStore implements it with static fields.
 */
package app.dashboard;

import java.util.List;

import app.cache.EquipmentUiModel;
import dealer.workshop.FindWorkshopsFilterModel;
import shared.library.devFeatureToggles2.DevFeatureTogglesModel;

public interface SessionState {
    String getEnvironmentType();
    DevFeatureTogglesModel getDevFeatureToggles();
    FindWorkshopsFilterModel getDealerFindWorkshopsFilter();
    /**
     * Raw List, so the element type is not fixed here; SessionStateStore rejects a null list on
     * set.
     */
    List getSelectedTrailerList();
    Long getLastSyncTimestamp();
    /**
     * Boolean rather than boolean, so null is a third state, and unboxing it in a condition throws
     * NullPointerException.
     */
    Boolean getLoggedIn();
    Boolean getOnboarded();
    String getPushToken();
    String getRefreshToken();
    EquipmentUiModel getSelectedVehicle();
    EquipmentUiModel getPreviouslySelectedVehicle();
    String getSessionId();
    FindWorkshopsFilterModel getDealerServiceBookingWorkshopsFilter();
    void setEnvironmentType(String environmentType);
    void setDevFeatureToggles(DevFeatureTogglesModel devFeatureToggles);
    void setDealerFindWorkshopsFilter(FindWorkshopsFilterModel dealerFindWorkshopsFilter);
    void setSelectedTrailerList(List selectedTrailerList);
    void setLastSyncTimestamp(Long lastSyncTimestamp);
    void setLoggedIn(Boolean loggedIn);
    void setOnboarded(Boolean onboarded);
    void setPushToken(String pushToken);
    void setRefreshToken(String refreshToken);
    void setSelectedVehicle(EquipmentUiModel selectedVehicle);
    void setPreviouslySelectedVehicle(EquipmentUiModel previouslySelectedVehicle);
    void setSessionId(String sessionId);
    void setDealerServiceBookingWorkshopsFilter(FindWorkshopsFilterModel dealerServiceBookingWorkshopsFilter);
}

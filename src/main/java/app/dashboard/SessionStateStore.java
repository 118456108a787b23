/*
 * Implements SessionState with every value in a static field, so DEFAULT and any other instance
 * read and write one shared set of values for the life of the process. Getters return the stored
 * reference as is, and setters overwrite it with no other effect.
 */
package app.dashboard;

import java.util.List;

import app.cache.EquipmentUiModel;
import dealer.workshop.FindWorkshopsFilterModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import shared.library.devFeatureToggles2.DevFeatureTogglesModel;

public final class SessionStateStore
        implements SessionState {
    /**
     * Shared instance; creating another gives the same data because no field is per instance.
     */
    public static final SessionStateStore DEFAULT;
    public static String environmentType;
    public static DevFeatureTogglesModel devFeatureToggles;
    public static FindWorkshopsFilterModel dealerFindWorkshopsFilter;
    /**
     * The selected trailer list starts empty; every other field starts null until it is set.
     */
    public static List selectedTrailerList = CollectionsKt.emptyList();
    public static Long lastSyncTimestamp;
    public static Boolean loggedIn;
    public static Boolean onboarded;
    public static String pushToken;
    public static String refreshToken;
    /**
     * Independent of selectedVehicle: setting a new selected vehicle does not move the old one
     * here, so a caller that wants it kept must set it itself.
     */
    public static EquipmentUiModel previouslySelectedVehicle;
    public static EquipmentUiModel selectedVehicle;
    public static String sessionId;
    public static FindWorkshopsFilterModel dealerServiceBookingWorkshopsFilter;

    static {
        // Runs once when the class is loaded, after selectedTrailerList has been given its empty
        // list, since static initializers run in source order.
        DEFAULT =
                new SessionStateStore();
    }

    /**
     * A null result means the value was never set or was last set to null.
     */
    @Override
    public String getEnvironmentType() {
        return environmentType;
    }

    @Override
    public DevFeatureTogglesModel getDevFeatureToggles() {
        return devFeatureToggles;
    }

    @Override
    public FindWorkshopsFilterModel getDealerFindWorkshopsFilter() {
        return dealerFindWorkshopsFilter;
    }

    @Override
    public List getSelectedTrailerList() {
        // Returns the stored list itself, so callers share it; the initial empty list is
        // read-only, and adding to it throws UnsupportedOperationException.
        return selectedTrailerList;
    }

    @Override
    public Long getLastSyncTimestamp() {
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
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public EquipmentUiModel getSelectedVehicle() {
        return selectedVehicle;
    }

    @Override
    public EquipmentUiModel getPreviouslySelectedVehicle() {
        return previouslySelectedVehicle;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public FindWorkshopsFilterModel getDealerServiceBookingWorkshopsFilter() {
        return dealerServiceBookingWorkshopsFilter;
    }

    @Override
    public void setEnvironmentType(String environmentType) {
        // The class-qualified name is needed because the parameter shadows the static field; a
        // bare assignment would change only the parameter.
        SessionStateStore.environmentType = environmentType;
    }

    @Override
    public void setDevFeatureToggles(DevFeatureTogglesModel devFeatureToggles) {
        SessionStateStore.devFeatureToggles = devFeatureToggles;
    }

    @Override
    public void setDealerFindWorkshopsFilter(FindWorkshopsFilterModel dealerFindWorkshopsFilter) {
        SessionStateStore.dealerFindWorkshopsFilter = dealerFindWorkshopsFilter;
    }

    @Override
    public void setSelectedTrailerList(List selectedTrailerList) {
        // This is the only setter that checks its argument before storing it; the others store
        // whatever they are given, null included.
        Intrinsics.checkNotNullParameter(selectedTrailerList, "<set-?>");
        // Keeps the caller's list reference, so later changes to that list show through the
        // getter.
        SessionStateStore.selectedTrailerList = selectedTrailerList;
    }

    @Override
    public void setLastSyncTimestamp(Long lastSyncTimestamp) {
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
    public void setRefreshToken(String refreshToken) {
        SessionStateStore.refreshToken = refreshToken;
    }

    @Override
    public void setSelectedVehicle(EquipmentUiModel selectedVehicle) {
        SessionStateStore.selectedVehicle = selectedVehicle;
    }

    @Override
    public void setPreviouslySelectedVehicle(EquipmentUiModel previouslySelectedVehicle) {
        SessionStateStore.previouslySelectedVehicle = previouslySelectedVehicle;
    }

    @Override
    public void setSessionId(String sessionId) {
        SessionStateStore.sessionId = sessionId;
    }

    @Override
    public void setDealerServiceBookingWorkshopsFilter(FindWorkshopsFilterModel dealerServiceBookingWorkshopsFilter) {
        SessionStateStore.dealerServiceBookingWorkshopsFilter = dealerServiceBookingWorkshopsFilter;
    }
}

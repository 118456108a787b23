/*
 * Gives a single entry point to a set of SessionState reads and writes: environment type, selected
 * truck and trailers, refresh token, dealer workshop filters, dev feature toggles and session id.
 * Each method builds its own numbered SessionStateInject helper from this facade, wraps it in a
 * synchronized Kotlin lazy and reads it at once. It then forwards the call and returns the store's
 * result unchanged.
 */
package app.dashboard;

import dealer.workshop.FindWorkshopsFilterModel;
import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.library.SessionStateInject1;
import shared.library.SessionStateInject13;
import shared.library.SessionStateInject14;
import shared.library.SessionStateInject15;
import shared.library.SessionStateInject16;
import shared.library.SessionStateInject19;
import shared.library.SessionStateInject20;
import shared.library.SessionStateInject3;
import shared.library.SessionStateInject4;
import shared.library.SessionStateInject5;
import shared.library.SessionStateInject8;
import shared.library.devFeatureToggles2.DevFeatureTogglesModel;
import app.cache.EquipmentUiModel;

/**
 * Thin facade over SessionState. Every call builds a new lazy holder and resolves the store again,
 * so nothing is cached here. Each method calls the store method of the same name.
 */
public final class PreferencesFacade implements jm.a_2 {

    /**
     * Shared instance. Each method passes the facade it runs on to its SessionStateInject helper.
     */
    public static final PreferencesFacade INSTANCE = new PreferencesFacade();

    public final String getEnvironmentType() {
        // The lazy is read right after it is created and then dropped, so its lock only covers
        // this one lookup.
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject1(this)).getValue();
        return appPreferencesStore.getEnvironmentType();
    }

    public final EquipmentUiModel getSelectedTruck() {
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject3(this)).getValue();
        return appPreferencesStore.getSelectedTruck();
    }

    public final List getSelectedTrailerList() {
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject4(this)).getValue();
        return appPreferencesStore.getSelectedTrailerList();
    }

    public final String getRefreshToken() {
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject5(this)).getValue();
        return appPreferencesStore.getRefreshToken();
    }

    /**
     * Reads the "dealer_find_workshops_filter" entry.
     */
    public final FindWorkshopsFilterModel getDealerFindWorkshopsFilter() {
        // The matching setter resolves the store through SessionStateInject14, not 13, so both
        // must yield the same store for a written filter to be read back.
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject13(this)).getValue();
        return appPreferencesStore.getDealerFindWorkshopsFilter();
    }

    /**
     * Reads the "dealer_service_booking_workshops_filter" entry.
     */
    public final FindWorkshopsFilterModel getDealerServiceBookingWorkshopsFilter() {
        // Paired with setDealerServiceBookingWorkshopsFilter, which resolves through
        // SessionStateInject16, so the two helpers must agree on the store.
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject15(this)).getValue();
        return appPreferencesStore.getDealerServiceBookingWorkshopsFilter();
    }

    public final DevFeatureTogglesModel getDevFeatureToggles() {
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject19(this)).getValue();
        return appPreferencesStore.getDevFeatureToggles();
    }

    /**
     * Null passes straight through, and its handling is left to the resolved store.
     */
    public final void setSessionId(String str) {
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject8(this)).getValue();
        appPreferencesStore.setSessionId(str);
    }

    public final void setDealerFindWorkshopsFilter(FindWorkshopsFilterModel findWorkshopsFilterModel) {
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject14(this)).getValue();
        appPreferencesStore.setDealerFindWorkshopsFilter(findWorkshopsFilterModel);
    }

    public final void setDealerServiceBookingWorkshopsFilter(FindWorkshopsFilterModel findWorkshopsFilterModel) {
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject16(this)).getValue();
        appPreferencesStore.setDealerServiceBookingWorkshopsFilter(findWorkshopsFilterModel);
    }

    public final void setDevFeatureToggles(DevFeatureTogglesModel devFeatureTogglesModel) {
        // Reads use SessionStateInject19 and writes use SessionStateInject20, so toggles
        // round-trip only if both resolve the same store.
        SessionState appPreferencesStore = (SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateInject20(this)).getValue();
        appPreferencesStore.setDevFeatureToggles(devFeatureTogglesModel);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}

/*
 * Fills the crash-report key store with startup context and forwards log lines to
 * FirebaseCrashlytics. initialize writes three keys from the stored preferences and the device
 * locale. It then builds one coroutine scope from an injected dispatcher and hands that scope,
 * with four blocks, to lk.c_2.D. The key store is a static lazy that is resolved on the first
 * getLogger call.
 */
package shared.library.crashlytics;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import component.KoinComponent;

import delegates.Lazy;

import app.cache.EquipmentUiModel;

import features.FeatureChecks;

import intrinsics.Intrinsics;

import java.util.Locale;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import app.dashboard.DelegatingCoroutineDispatcher;
import app.dashboard.PreferencesFacade;

import app.crashlytics.CrashlyticsKeys;

import scope.AppCoroutineScope;

import shared.library.PlatformInfo;

public final class Crashlytics implements KoinComponent {
    /**
     * Static initializers run in text order, so this instance exists before the static block below
     * passes it to the logger lookup.
     */
    public static final Crashlytics INSTANCE = new Crashlytics();
    public static final Lazy logger;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    public static CrashlyticsKeys getLogger() {
        return (CrashlyticsKeys) logger.getValue();
    }

    public final void initialize() {
        AppCoroutineScope scope;
        String externalEquipmentReference;
        CrashlyticsKeys truckKeys = getLogger();
        StringBuilder sb = new StringBuilder();
        PreferencesFacade preferencesFacade = PreferencesFacade.INSTANCE;
        EquipmentUiModel selectedTruck = preferencesFacade.getSelectedTruck();
        sb.append("initial: ");
        // StringBuilder writes a null reference as the text null, so with no selected truck the
        // key reads initial: null.
        sb.append(selectedTruck != null ? selectedTruck.externalEquipmentReference : null);
        truckKeys.setKey("selectedTruck", sb.toString());
        // The trailer comes from the selected trailer list through r0, and a null result is
        // written the same way as a missing truck.
        EquipmentUiModel equipmentUiModel = (EquipmentUiModel) CollectionsKt.r0(preferencesFacade.getSelectedTrailerList());
        CrashlyticsKeys trailerKeys = getLogger();
        StringBuilder trailerText = new StringBuilder();
        trailerText.append("initial: ");
        if (equipmentUiModel != null) {
            externalEquipmentReference = equipmentUiModel.externalEquipmentReference;
        } else {
            externalEquipmentReference = null;
        }
        trailerText.append(externalEquipmentReference);
        trailerKeys.setKey("selectedTrailer", trailerText.toString());
        CrashlyticsKeys localeKeys = getLogger();
        Context appContext = PlatformInfo.appContext;
        String locale = Locale.getDefault().toString();
        // Locale.toString gives forms such as en_US, and this check throws if it returns null.
        Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
        localeKeys.setKey("deviceLocale", locale);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // getValue resolves the dispatcher right here, so the lazy delays nothing beyond this
        // line, and all four blocks below share the resulting scope.
        scope = FeatureChecks.createScope((DelegatingCoroutineDispatcher) LazyKt.lazy(mode, new Crashlytics$initialize$$inlined$inject$default$1(this)).getValue());
        lk.c_2.D(scope, null, new Crashlytics$listenToProfileChanges$1(2, null), 3);
        lk.c_2.D(scope, null, new Crashlytics$listenToFeaturesReady$1(2, null), 3);
        // Both blocks below share this one lazy, so they look up the selection repository at most
        // once between them.
        Lazy selectionRepository = LazyKt.lazy(mode, new Crashlytics$listenToVeldaRiaChanges$$inlined$inject$default$1(this));
        lk.c_2.D(scope, null, new Crashlytics$listenToVeldaRiaChanges$1(selectionRepository, null), 3);
        lk.c_2.D(scope, null, new Crashlytics$listenToVeldaRiaChanges$2(selectionRepository, null), 3);
    }

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        logger = LazyKt.lazy(lazyThreadSafetyMode, new Crashlytics$special$$inlined$inject$default$1(Crashlytics.INSTANCE));
    }

    public static void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Resolves the injected key store before logging
        getLogger();
        FirebaseCrashlytics.getInstance().log(message);
    }
}

/*
 * Records app state into Crashlytics custom keys and the user id as values arrive from flows, and
 * the kind fixed at construction decides how each emitted value is read. Kinds 0 and 1 send truck
 * or trailer selection changes through logChange, kind 2 snapshots the configuration flags of
 * every feature, and any other kind records profile identity, debug mode and environment. Each
 * path writes through CrashlyticsKeys or FirebaseCrashlytics directly and returns Unit.INSTANCE
 * without suspending.
 */
package app.crashlytics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.cache.VeldaRiaModel;

import app.dashboard.AppStore;
import app.dashboard.PreferencesFacade;

import app.profile.dto.ProfileModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import shared.library.crashlytics.Crashlytics;
import shared.library.featureconfiguration.FeatureConfiguration;
import shared.library.featureconfiguration.FeatureTypeEnum;

public final class LoggingAction implements FlowCollector {
    /**
     * Selects the branch in both emit and logChange. The four constants cover 0 to 3, and any
     * other value falls into the profile branch of emit.
     */
    public final int kind;

    public static final LoggingAction TRUCK_CHANGE = new LoggingAction(0);
    public static final LoggingAction TRAILER_CHANGE = new LoggingAction(1);
    public static final LoggingAction FEATURE_INFO = new LoggingAction(2);
    public static final LoggingAction USER_INFO = new LoggingAction(3);

    public LoggingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast in each branch must match the flow this instance collects, so a value of
        // another type throws ClassCastException.
        switch (kind) {
            case 0 -> {
                return logChange((VeldaRiaModel)value, continuation);
            }
            case 1 -> {
                return logChange((VeldaRiaModel)value, continuation);
            }
            case 2 -> {
                Unit it = (Unit)value;
                // LinkedHashMap keeps the declaration order of FeatureTypeEnum.values(), so the
                // key text lists features in a stable order.
                Map<FeatureTypeEnum, FeatureFlags> flagsCache = new LinkedHashMap<>();
                FeatureTypeEnum[] values = FeatureTypeEnum.values();
                for (FeatureTypeEnum feature : values) {
                    Intrinsics.checkNotNullParameter(feature, "featureType");
                    boolean profileFlag = FeatureConfiguration.INSTANCE.getProfileFeatures().contains(feature);
                    boolean entitlementFlag = FeatureConfiguration.INSTANCE.getEntitledFeatures().contains(feature);
                    boolean availabilityFlag = FeatureConfiguration.INSTANCE.isAvailable(feature);
                    flagsCache.put(feature, new FeatureFlags(profileFlag, entitlementFlag, availabilityFlag));
                }
                Crashlytics.getLogger();
                String featureInfo = "";
                // Entries are joined with no separator. Features A and B would give
                // A(1|0|1)B(0|0|0), with FeatureFlags.toString() inside each bracket.
                for (Map.Entry<FeatureTypeEnum, FeatureFlags> entry : flagsCache.entrySet()) {
                    featureInfo = featureInfo + entry.getKey() + "(" + entry.getValue() + ")";
                }
                CrashlyticsKeys.setUserIdKey("featureInfo", featureInfo);
                return Unit.INSTANCE;
            }
            default -> {
                ProfileModel it = (ProfileModel)value;
                Crashlytics.getLogger();
                String userId = it.externalStaffReference;
                // A profile without an external staff reference sets the user id to an empty
                // string instead of passing null.
                FirebaseCrashlytics.getInstance().setUserId(userId == null ? "" : userId);
                Crashlytics.getLogger();
                String debugMode = String.valueOf(AppStore.isDebugMode);
                CrashlyticsKeys.setUserIdKey("demoMode", debugMode);
                Crashlytics.getLogger();
                String environment = PreferencesFacade.INSTANCE.getEnvironmentType();
                // A missing environment type is stored as an empty string.
                CrashlyticsKeys.setUserIdKey("env", environment != null ? environment : "");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Reads only the first entry of each selection list. An empty list makes firstOrNull return
     * null, and the placeholder text is stored instead. Kind 0 writes truck keys, and every other
     * kind, including 1, writes trailer keys.
     */
    public final Object logChange(VeldaRiaModel selection, Continuation continuation) {
        switch (kind) {
            case 0 -> {
                Crashlytics.getLogger();
                String previous = (String) CollectionsKt.firstOrNull(selection.previouslySelectedReferenceList);
                CrashlyticsKeys.setUserIdKey("previousTruck", previous == null ? "no previous truck" : previous);
                Crashlytics.getLogger();
                String selected = (String) CollectionsKt.firstOrNull(selection.currentlySelectedReferenceList);
                CrashlyticsKeys.setUserIdKey("selectedTruck", selected == null ? "no new selected truck" : selected);
                return Unit.INSTANCE;
            }
            default -> {
                Crashlytics.getLogger();
                String previous = (String) CollectionsKt.firstOrNull(selection.previouslySelectedReferenceList);
                CrashlyticsKeys.setUserIdKey("previousTrailer", previous == null ? "no previous trailer" : previous);
                Crashlytics.getLogger();
                String selected = (String) CollectionsKt.firstOrNull(selection.currentlySelectedReferenceList);
                CrashlyticsKeys.setUserIdKey("selectedTrailer", selected == null ? "no new selected trailer" : selected);
                return Unit.INSTANCE;
            }
        }
    }
}

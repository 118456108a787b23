/*
 * Returns the development feature toggles. It prefers a model already held by PreferencesFacade;
 * otherwise it builds one and writes it back there, so later calls return the cached model. When
 * building, the source depends on the kind of the KindedFeatureToggleProvider subclass. Koin
 * access goes through the global context.
 */
package featureconfig;

import kotlin.collections.MapsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import shared.library.devFeatureToggles2.DevFeatureTogglesModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.dashboard.AppPreferencesStore;
import app.dashboard.PreferencesFacade;

import shared.library.featureconfiguration.FeatureTypeEnum;


public abstract class FeatureToggleProvider implements KoinComponent {
    /**
     * Casts this to KindedFeatureToggleProvider to read kind, so any other subclass throws
     * ClassCastException when nothing is cached.
     */
    public final DevFeatureTogglesModel getToggles() {
        Map toggles;
        PreferencesFacade preferencesFacade = PreferencesFacade.INSTANCE;
        DevFeatureTogglesModel devFeatureToggles = preferencesFacade.getDevFeatureToggles();
        // A cached model is returned at once, before any kind is read.
        if (devFeatureToggles != null) {
            return devFeatureToggles;
        }
        DevFeatureTogglesModel.Companion.getClass();
        int index = 0;
        // Kind 0 prefers toggles stored in the dev feature toggles entry. Every other kind, and kind
        // 0 with nothing stored, builds defaults from each feature's development flag.
        switch (((KindedFeatureToggleProvider) this).kind) {
            case 0:
                DevFeatureTogglesModel storedToggles = AppPreferencesStore.instance.getDevFeatureToggles();
                // A stored model with a null map counts as no model and falls through to the
                // defaults.
                if (storedToggles != null && (toggles = storedToggles.devFeatureTogglesMap) != null) {
                    break;
                } else {
                    // No stored toggles: build the defaults keyed by feature name
                    FeatureTypeEnum[] values = FeatureTypeEnum.values();
                    // Example: with 5 features, mapCapacity gives 5 / 0.75 + 1 = 7, which the
                    // floor raises to 16. An empty enum gives 1 and also ends at 16.
                    int capacity = MapsKt.mapCapacity(values.length);
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap byType = new LinkedHashMap(capacity);
                    int length = values.length;
                    while (index < length) {
                        FeatureTypeEnum featureTypeEnum = values[index];
                        // LinkedHashMap keeps enum declaration order. Each value is the feature's
                        // development flag at the time of the call.
                        byType.put(featureTypeEnum, Boolean.valueOf(featureTypeEnum.isDevelopmentToggleEnabled()));
                        index++;
                    }
                    int nameCapacity = MapsKt.mapCapacity(byType.size());
                    LinkedHashMap byName = new LinkedHashMap(nameCapacity);
                    Iterator it = byType.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // Re-keys by enum name(). Names are unique within an enum, so no entry
                        // overwrites another and the size equals the feature count.
                        byName.put(((FeatureTypeEnum) entry.getKey()).name(), entry.getValue());
                    }
                    toggles = byName;
                    break;
                }
            default:
                // Same construction as the kind 0 fallback, used for every kind other than 0.
                FeatureTypeEnum[] values = FeatureTypeEnum.values();
                int capacity = MapsKt.mapCapacity(values.length);
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap byType = new LinkedHashMap(capacity);
                int length = values.length;
                while (index < length) {
                    FeatureTypeEnum featureType = values[index];
                    byType.put(featureType, Boolean.valueOf(featureType.isDevelopmentToggleEnabled()));
                    index++;
                }
                int nameCapacity = MapsKt.mapCapacity(byType.size());
                LinkedHashMap byName = new LinkedHashMap(nameCapacity);
                for (Map.Entry entry : (Set<Map.Entry>) byType.entrySet()) {
                    byName.put(((FeatureTypeEnum) entry.getKey()).name(), entry.getValue());
                }
                toggles = byName;
                break;
        }
        // A stored map is also wrapped in a new model here. That model is saved to
        // PreferencesFacade, so the next call returns it from the early check instead of
        // rebuilding.
        DevFeatureTogglesModel devFeatureTogglesModel = new DevFeatureTogglesModel(toggles);
        preferencesFacade.setDevFeatureToggles(devFeatureTogglesModel);
        return devFeatureTogglesModel;
    }

    @Override
    public final Koin getKoin() {
        // GlobalContext.get() throws IllegalStateException if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }
}

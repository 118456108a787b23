/*
 * Persists app session and UI state in two SharedPreferences stores. A plain file holds
 * environment, vehicle, trailer, filter and boolean state. An encrypted file holds the session id,
 * refresh and push tokens, the stored timestamp and dev feature toggles. A static initializer gets
 * the Android Context from Koin, opens both files and wraps each in a PreferencesWrapper that
 * every accessor shares. Object values become JSON through a fresh Gson on each write and are
 * parsed back on each read, and most setters remove the key when given null. Koin must be started
 * before the class is first touched, because the initializer asks it for the Context.
 */
package app.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.cache.EquipmentUiModel;
import com.google.gson.GsonBuilder;
import dealer.workshop.FindWorkshopsFilterModel;
import h.PreferencesWrapper;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import shared.library.DebugFlag;
import shared.library.DevBuildInfo;
import shared.library.SharedBuildType;
import shared.library.devFeatureToggles2.DevFeatureTogglesModel;

public final class AppPreferencesStore implements KoinComponent, SessionState {

    /**
     * Must stay declared above the static block: static initializers run in text order, so
     * INSTANCE is already set when the block's lazy calls INSTANCE.getKoin().
     */
    public static final AppPreferencesStore INSTANCE = new AppPreferencesStore();
    /**
     * A second name for the same object, so code reading either field shares one store.
     */
    public static final AppPreferencesStore instance = INSTANCE;

    /**
     * Wrapper over the encrypted preferences, holding the tokens, session id, stored timestamp and
     * dev toggles.
     */
    public static final PreferencesWrapper secureStore;
    /**
     * Wrapper over the plain DRIVER_APP_SHARED_PREFERENCES file, which MODE_PRIVATE limits to this
     * app.
     */
    public static final PreferencesWrapper prefsStore;

    static {
        try {
            // The SYNCHRONIZED lazy resolves the Context from Koin on the first getValue and hands
            // back that same instance on the second read further down.
            Lazy contextWrapper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (Context) INSTANCE.getKoin().get(Reflection.getOrCreateKotlinClass(Context.class), null, null));

            SharedPreferences sharedPreferences = ((Context) contextWrapper.getValue()).getSharedPreferences("DRIVER_APP_SHARED_PREFERENCES", Context.MODE_PRIVATE);

            // Creates the 256-bit AES-GCM master key in the Android keystore on first use; an
            // existing key under the alias is reused, so data encrypted in earlier launches can
            // still be decrypted.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            Context context2 = (Context) contextWrapper.getValue();
            // Preference names use AES256-SIV, which is deterministic, so the same name always
            // maps to the same stored entry and lookups work. Values use AES256-GCM. The encrypted
            // entries go to their own file, separate from the plain preferences.
            final SharedPreferences encryptedPrefs = EncryptedSharedPreferences.create(
                    "secret_shared_prefs",
                    masterKeyAlias,
                    context2,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            // Both wrappers are built the same way, and only the underlying SharedPreferences
            // differs.
            PreferencesWrapper secure = new PreferencesWrapper();
            secure.sharedPreferences = encryptedPrefs;
            secure.flag = false;
            secureStore = secure;
            PreferencesWrapper sp_wrapper = new PreferencesWrapper();
            sp_wrapper.sharedPreferences = sharedPreferences;
            sp_wrapper.flag = false;
            prefsStore = sp_wrapper;
        } catch (Throwable e) {
            // Any failure leaves through rethrow without wrapping, including checked exceptions
            // from key creation or file setup. The JVM then reports it as
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow(e);
        }
    }

    @Override
    public final String getEnvironmentType() {
        PreferencesWrapper prefs_wrapper = prefsStore;
        SharedBuildType buildType = (SharedBuildType) DevBuildInfo.buildType.getValue();
        // The default is "OPT" in DEBUG builds and "PRODUCTION" otherwise, and a stored value
        // overrides it. Example: a debug build with no entry returns "OPT", and after
        // setEnvironmentType("PRODUCTION") it returns "PRODUCTION".
        String str = buildType == SharedBuildType.DEBUG ? "OPT" : "PRODUCTION";
        String value = ((SharedPreferences) prefs_wrapper.sharedPreferences).getString("environment_type", str);
        // getString already returns the default for a missing key, and this check also turns a
        // null result into the default.
        return value != null ? value : str;
    }

    @Override
    public final void setEnvironmentType(String str) {
        prefsStore.putString("environment_type", str);
    }

    @Override
    public final EquipmentUiModel getSelectedVehicle() {
        String equipment = prefsStore.getString("selected_truck");
        EquipmentUiModel equipment_ = null;
        try {
            // Gson returns null for a null input string and throws on malformed JSON. Both end up
            // as null here, so callers can't tell a missing selection from a corrupt one.
            equipment_ = (EquipmentUiModel) new GsonBuilder().create().fromJson(equipment, EquipmentUiModel.class);
        } catch (Exception unused) {
            // an unreadable value is treated as no selection
        }
        return equipment_;
    }

    @Override
    public final void setSelectedVehicle(EquipmentUiModel truckModel) {
        PreferencesWrapper prefsStore_ = prefsStore;
        // Null clears the selection by removing the key rather than storing the text "null".
        if (truckModel != null) {
            String selectedVehicle = new GsonBuilder().create().toJson(truckModel);
            // Gson's toJson always returns a string for an object, so this only asserts that.
            Objects.requireNonNull(selectedVehicle);
            prefsStore_.putString("selected_truck", selectedVehicle);
        } else {
            prefsStore_.remove("selected_truck");
        }
    }

    @Override
    public final List getSelectedTrailerList() {
        // ListTypeToken supplies the generic list Type that Gson uses to build the elements.
        Type type = new ListTypeToken().getType();
        String selectedTrailerList = prefsStore.getString("selected_trailer_list");
        List departures;
        try {
            Object obj = new GsonBuilder().create().fromJson(selectedTrailerList, type);
            // A null parse result, which Gson gives for a null string or the text "null", throws
            // here and is caught. So missing, "null" and malformed entries all give an empty list,
            // never null.
            Objects.requireNonNull(obj);
            departures = (List) obj;
        } catch (Exception unused) {
            departures = CollectionsKt.emptyList();
        }
        return departures;
    }

    @Override
    public final void setSelectedTrailerList(List list) {
        PreferencesWrapper keyValueStore = prefsStore;
        // An empty list removes the key instead of storing "[]". A null list throws at this call.
        if (list.isEmpty()) {
            keyValueStore.remove("selected_trailer_list");
            return;
        }
        String selectedTrailerList = new GsonBuilder().create().toJson(list);
        Objects.requireNonNull(selectedTrailerList);
        keyValueStore.putString("selected_trailer_list", selectedTrailerList);
    }

    @Override
    public final void setLastSyncTimestamp(Long l) {
        PreferencesWrapper keyValueStore = secureStore;
        if (l != null) {
            // Kept in the encrypted store under "access_token_expiration_time" as JSON text: a
            // value of 42 is stored as "42", and null removes the entry.
            String string = new GsonBuilder().create().toJson(l);
            Objects.requireNonNull(string);
            keyValueStore.putString("access_token_expiration_time", string);
            return;
        }
        keyValueStore.remove("access_token_expiration_time");
    }

    @Override
    public final Long getLastSyncTimestamp() {
        String accessTokenExpirationTime = secureStore.getString("access_token_expiration_time");
        Long jsonTokenTime = null;
        try {
            // Parsing with long.class yields a boxed Long, so "42" reads back as 42L, while null
            // or unparsable text gives null.
            jsonTokenTime = (Long) new GsonBuilder().create().fromJson(accessTokenExpirationTime, long.class);
        } catch (Exception unused) {
            // an unreadable value is treated as unknown
        }
        return jsonTokenTime;
    }

    @Override
    public final void setSessionId(String str) {
        PreferencesWrapper keyValueStore = secureStore;
        // Null removes the entry, so the getter then reads whatever the wrapper reports for a
        // missing key.
        if (str != null) {
            keyValueStore.putString("session_id", str);
            return;
        }
        keyValueStore.remove("session_id");
    }

    @Override
    public final String getSessionId() {
        return secureStore.getString("session_id");
    }

    @Override
    public final void setDevFeatureToggles(DevFeatureTogglesModel devFeatureTogglesModel) {
        PreferencesWrapper keyValueStore = secureStore;
        if (devFeatureTogglesModel != null) {
            String string = new GsonBuilder().create().toJson(devFeatureTogglesModel);
            Objects.requireNonNull(string);
            keyValueStore.putString("dev_feature_toggles", string);
            return;
        }
        keyValueStore.remove("dev_feature_toggles");
    }

    @Override
    public final DevFeatureTogglesModel getDevFeatureToggles() {
        String devFeatureToggles = secureStore.getString("dev_feature_toggles");
        // There is no catch here: malformed JSON reaches the caller as a Gson exception, while a
        // null string gives null.
        return (DevFeatureTogglesModel) new GsonBuilder().create().fromJson(devFeatureToggles, DevFeatureTogglesModel.class);
    }

    @Override
    public final void setOnboarded(Boolean bool) {
        PreferencesWrapper sp_wrapper = prefsStore;
        if (bool != null) {
            // The boolean lives in the plain store under the key that
            // DebugFlag.USE_INVALID_REFRESH_TOKEN.getKey() supplies. Null removes it.
            String key = DebugFlag.USE_INVALID_REFRESH_TOKEN.getKey();
            sp_wrapper.putBoolean(key, bool);
        } else {
            String key = DebugFlag.USE_INVALID_REFRESH_TOKEN.getKey();
            sp_wrapper.remove(key);
        }
    }

    @Override
    public final Boolean getOnboarded() {
        String key = DebugFlag.USE_INVALID_REFRESH_TOKEN.getKey();
        // Reads the raw SharedPreferences, so a missing key gives false, and the Boolean result is
        // never null.
        return ((SharedPreferences) prefsStore.sharedPreferences).getBoolean(key, false);
    }

    @Override
    public final void setLoggedIn(Boolean bool) {
        PreferencesWrapper sp_wrapper = prefsStore;
        if (bool != null) {
            // Stored as a boolean under the key that DebugFlag.FORCE_DASHBOARD_EMPTY.getKey()
            // supplies. Null removes it.
            String key = DebugFlag.FORCE_DASHBOARD_EMPTY.getKey();
            sp_wrapper.putBoolean(key, bool);
        } else {
            String key = DebugFlag.FORCE_DASHBOARD_EMPTY.getKey();
            sp_wrapper.remove(key);
        }
    }

    @Override
    public final Boolean getLoggedIn() {
        String key = DebugFlag.FORCE_DASHBOARD_EMPTY.getKey();
        // Defaults to false when the key is missing, like getOnboarded.
        return ((SharedPreferences) prefsStore.sharedPreferences).getBoolean(key, false);
    }

    @Override
    public final void setDealerFindWorkshopsFilter(FindWorkshopsFilterModel findWorkshopsFilterModel) {
        // There is no null branch: Gson turns a null model into the text "null", which the getter
        // parses back to null.
        String dashboard = new GsonBuilder().create().toJson(findWorkshopsFilterModel);
        Objects.requireNonNull(dashboard);
        prefsStore.putString("dealer_find_workshops_filter", dashboard);
    }

    @Override
    public final FindWorkshopsFilterModel getDealerFindWorkshopsFilter() {
        String dashboard = prefsStore.getString("dealer_find_workshops_filter");
        // Unlike the vehicle getters, this doesn't catch malformed JSON, so the exception reaches
        // the caller.
        return (FindWorkshopsFilterModel) new GsonBuilder().create().fromJson(dashboard, FindWorkshopsFilterModel.class);
    }

    @Override
    public final void setDealerServiceBookingWorkshopsFilter(FindWorkshopsFilterModel findWorkshopsFilterModel) {
        // Same scheme as the find-workshops filter but under its own key, so the two filters are
        // stored independently.
        String departure = new GsonBuilder().create().toJson(findWorkshopsFilterModel);
        Objects.requireNonNull(departure);
        prefsStore.putString("dealer_service_booking_workshops_filter", departure);
    }

    @Override
    public final FindWorkshopsFilterModel getDealerServiceBookingWorkshopsFilter() {
        String departure = prefsStore.getString("dealer_service_booking_workshops_filter");
        return (FindWorkshopsFilterModel) new GsonBuilder().create().fromJson(departure, FindWorkshopsFilterModel.class);
    }

    @Override
    public final Koin getKoin() {
        // Looks up the globally started Koin on every call. The static initializer calls this
        // through INSTANCE, and Koin's GlobalContext throws if no Koin application has been
        // started.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void setPreviouslySelectedVehicle(EquipmentUiModel truckModel) {
        // A null model is stored as the text "null" and reads back as null.
        String equipment = new GsonBuilder().create().toJson(truckModel);
        Objects.requireNonNull(equipment);
        prefsStore.putString("previously_selected_truck", equipment);
    }

    @Override
    public final EquipmentUiModel getPreviouslySelectedVehicle() {
        String equipment = prefsStore.getString("previously_selected_truck");
        EquipmentUiModel equipment_ = null;
        try {
            // Same handling as getSelectedVehicle: a null or malformed entry gives null.
            equipment_ = (EquipmentUiModel) new GsonBuilder().create().fromJson(equipment, EquipmentUiModel.class);
        } catch (Exception unused) {
            // an unreadable value is treated as no selection
        }
        return equipment_;
    }

    @Override
    public final void setRefreshToken(String str) {
        PreferencesWrapper keyValueStore = secureStore;
        if (str != null) {
            keyValueStore.putString("refresh_token", str);
        } else {
            keyValueStore.remove("refresh_token");
        }
    }

    @Override
    public final String getRefreshToken() {
        // While the debug flag is enabled, the fixed string "INVALID_TOKEN" is returned in place
        // of the stored token, and the stored value stays as it is.
        if (DebugFlag.USE_INVALID_REFRESH_TOKEN.isEnabled()) {
            return "INVALID_TOKEN";
        }
        return secureStore.getString("refresh_token");
    }

    @Override
    public final void setPushToken(String str) {
        PreferencesWrapper keyValueStore = secureStore;
        if (str != null) {
            // The push token is stored under the "device_id" key in the encrypted store, and null
            // removes it.
            keyValueStore.putString("device_id", str);
        } else {
            keyValueStore.remove("device_id");
        }
    }

    @Override
    public final String getPushToken() {
        return secureStore.getString("device_id");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

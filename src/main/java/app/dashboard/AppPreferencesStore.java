package app.dashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.cache.EquipmentUiModel;
import app.core.compat.CompatUtils;
import com.google.android.gms.internal.measurement.g3_2;
import dealer.workshop.FindWorkshopsFilterModel;
import h.PreferencesWrapper;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import javax.crypto.KeyGenerator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import shared.library.ContextInject1;
import shared.library.DebugFlag;
import shared.library.DevBuildInfo;
import shared.library.SharedBuildType;
import shared.library.devFeatureToggles2.DevFeatureTogglesModel;

/**
 * App-wide singleton behind SessionState. It keeps two stores: secureStore writes to the encrypted
 * file "secret_shared_prefs" and holds tokens, the session id, feature toggles and the sync
 * timestamp. prefsStore writes to the plain "DRIVER_APP_SHARED_PREFERENCES" file and holds
 * selections and filters.
 */
public final class AppPreferencesStore implements jm.a_2, SessionState {

    public static final AppPreferencesStore INSTANCE = new AppPreferencesStore();

    public static final PreferencesWrapper secureStore;
    public static final PreferencesWrapper prefsStore;

    static {
        // All setup runs once, during class initialization. If any step throws, initialization
        // fails. Every later use of the class then fails too, so no half-built store is ever
        // reachable.
        try {
            // INSTANCE is declared above this block, so it is already assigned when passed here.
            Lazy contextWrapper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ContextInject1(INSTANCE));

            // Mode 0 is MODE_PRIVATE, which makes the file readable only by this app.
            SharedPreferences sharedPreferences = ((Context) contextWrapper.getValue()).getSharedPreferences("DRIVER_APP_SHARED_PREFERENCES", 0);

            // The master key spec must describe a 256-bit AES-GCM key without padding
            KeyGenParameterSpec keyGen = e4.a_2.a;
            if (keyGen.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keyGen.getKeySize() + " bits");
            }
            if (!Arrays.equals(keyGen.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(keyGen.getBlockModes()));
            }
            // 3 is PURPOSE_ENCRYPT (1) OR'd with PURPOSE_DECRYPT (2), so a key limited to only one
            // of these purposes is rejected.
            if (keyGen.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keyGen.getPurposes());
            }
            if (!Arrays.equals(keyGen.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(keyGen.getEncryptionPaddings()));
            }
            // The duration is checked only when authentication is required. A key without user
            // authentication passes whatever its duration.
            if (keyGen.isUserAuthenticationRequired() && keyGen.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }

            // Creates the master key in the Android keystore on first use
            String keystoreAlias = keyGen.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded before containsAlias can be called on it.
            keyStore.load(null);
            // An existing key under the alias is reused, so data encrypted in earlier launches can
            // still be decrypted. Generating a new key under the same alias would leave that data
            // unreadable.
            if (!keyStore.containsAlias(keystoreAlias)) {
                KeyGenerator keygen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keygen.init(keyGen);
                keygen.generateKey();
            }
            String masterKeyAlias = keyGen.getKeystoreAlias();

            Context context2 = (Context) contextWrapper.getValue();
            // Preference names use AES256-SIV, which is deterministic, so the same name always
            // maps to the same stored entry and lookups work. Values use AES256-GCM.
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;

            ia.o_2.e(new ja.f_2(9), true);
            ia.o_2.f(new la.b_2());
            ja.a_2.a();

            ma.a_2 keyBuilder = new ma.a_2();
            keyBuilder.e = keyScheme.getKeyTemplate();
            keyBuilder.d(context2, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            final StringBuilder stringBuilder = new StringBuilder("android-keystore://");
            stringBuilder.append(masterKeyAlias);
            final String string = stringBuilder.toString();
            if (!string.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.c = string;
            ma.b_2 keyManager = keyBuilder.a();
            g3_2 keysetHandle;
            synchronized (keyManager) {
                keysetHandle = keyManager.a.i();
            }

            final ma.a_2 valueBuilder = new ma.a_2();
            valueBuilder.e = valueScheme.getKeyTemplate();
            valueBuilder.d(context2, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            final StringBuilder stringBuilder2 = new StringBuilder("android-keystore://");
            stringBuilder2.append(masterKeyAlias);
            final String string2 = stringBuilder2.toString();
            if (!string2.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.c = string2;
            ma.b_2 valueManager = valueBuilder.a();
            g3_2 valueKeysetHandle;
            synchronized (valueManager) {
                valueKeysetHandle = valueManager.a.i();
            }

            final ia.d_2 keyCipher = (ia.d_2) keysetHandle.j(ia.d_2.class);
            final ia.a_2 valueCipher = (ia.a_2) valueKeysetHandle.j(ia.a_2.class);
            // Note the argument order: the value cipher comes first and the name cipher second.
            // The encrypted entries go to their own file, separate from the plain preferences.
            final androidx.security.crypto.c_2 encryptedPrefs = new androidx.security.crypto.c_2(context2.getSharedPreferences("secret_shared_prefs", 0), valueCipher, keyCipher);

            PreferencesWrapper secure = new PreferencesWrapper();
            secure.sharedPreferences = encryptedPrefs;
            secure.flag = false;
            secureStore = secure;
            PreferencesWrapper sp_wrapper = new PreferencesWrapper();
            sp_wrapper.sharedPreferences = sharedPreferences;
            sp_wrapper.flag = false;
            prefsStore = sp_wrapper;
        } catch (Throwable e) {
            // rethrow passes checked exceptions through unwrapped. The throw keyword makes this
            // path end abruptly, which lets the final static fields stay definitely assigned.
            throw rethrow(e);
        }
    }

    @Override
    public final String getEnvironmentType() {
        PreferencesWrapper prefs_wrapper = prefsStore;
        SharedBuildType buildType = (SharedBuildType) DevBuildInfo.buildType.getValue();
        // A missing value defaults to "OPT" on DEBUG builds and to "PRODUCTION" on every other
        // build type.
        String str = buildType == SharedBuildType.DEBUG ? "OPT" : "PRODUCTION";
        String value = ((SharedPreferences) prefs_wrapper.sharedPreferences).getString("environment_type", str);
        return value != null ? value : str;
    }

    @Override
    public final void setEnvironmentType(String str) {
        prefsStore.putString("environment_type", str);
    }

    @Override
    public final EquipmentUiModel getSelectedTruck() {
        String equipment = prefsStore.getString("selected_truck");
        EquipmentUiModel equipment_ = null;
        try {
            equipment_ = (EquipmentUiModel) new com.google.gson.c_2().a().b(EquipmentUiModel.class, equipment);
        } catch (Exception unused) {
            // an unreadable value is treated as no selection
        }
        return equipment_;
    }

    @Override
    public final void setSelectedTruck(EquipmentUiModel truckModel) {
        PreferencesWrapper prefsStore_ = prefsStore;
        if (truckModel != null) {
            String selectedVehicle = new com.google.gson.c_2().a().h(truckModel);
            Objects.requireNonNull(selectedVehicle);
            prefsStore_.putString("selected_truck", selectedVehicle);
        } else {
            prefsStore_.remove("selected_truck");
        }
    }

    @Override
    public final List getSelectedTrailerList() {
        Type type = new ListTypeToken().type;
        String selectedTrailerList = prefsStore.getString("selected_trailer_list");
        List departures;
        try {
            Object obj = new com.google.gson.c_2().a().c(selectedTrailerList, new rc.a_2<>(type));
            Objects.requireNonNull(obj);
            departures = (List) obj;
        } catch (Exception unused) {
            departures = EmptyList.INSTANCE;
        }
        return departures;
    }

    @Override
    public final void setSelectedTrailerList(List list) {
        PreferencesWrapper keyValueStore = prefsStore;
        if (list.isEmpty()) {
            keyValueStore.remove("selected_trailer_list");
            return;
        }
        String selectedTrailerList = new com.google.gson.c_2().a().h(list);
        Objects.requireNonNull(selectedTrailerList);
        keyValueStore.putString("selected_trailer_list", selectedTrailerList);
    }

    @Override
    public final void setLastSyncTimestamp(Long l) {
        PreferencesWrapper keyValueStore = secureStore;
        if (l != null) {
            String string = new com.google.gson.c_2().a().h(l);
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
            jsonTokenTime = (Long) new com.google.gson.c_2().a().b(long.class, accessTokenExpirationTime);
        } catch (Exception unused) {
            // an unreadable value is treated as unknown
        }
        return jsonTokenTime;
    }

    @Override
    public final void setSessionId(String str) {
        PreferencesWrapper keyValueStore = secureStore;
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
    public final void setAssistance(DevFeatureTogglesModel devFeatureTogglesModel) {
        PreferencesWrapper keyValueStore = secureStore;
        if (devFeatureTogglesModel != null) {
            String string = new com.google.gson.c_2().a().h(devFeatureTogglesModel);
            Objects.requireNonNull(string);
            keyValueStore.putString("dev_feature_toggles", string);
            return;
        }
        keyValueStore.remove("dev_feature_toggles");
    }

    @Override
    public final DevFeatureTogglesModel getAssistance() {
        String devFeatureToggles = secureStore.getString("dev_feature_toggles");
        return (DevFeatureTogglesModel) new com.google.gson.c_2().a().b(DevFeatureTogglesModel.class, devFeatureToggles);
    }

    @Override
    public final void setOnboarded(Boolean bool) {
        PreferencesWrapper sp_wrapper = prefsStore;
        if (bool != null) {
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
        return ((SharedPreferences) prefsStore.sharedPreferences).getBoolean(key, false);
    }

    @Override
    public final void setLoggedIn(Boolean bool) {
        PreferencesWrapper sp_wrapper = prefsStore;
        if (bool != null) {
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
        return ((SharedPreferences) prefsStore.sharedPreferences).getBoolean(key, false);
    }

    @Override
    public final void setDashboard(FindWorkshopsFilterModel findWorkshopsFilterModel) {
        String dashboard = new com.google.gson.c_2().a().h(findWorkshopsFilterModel);
        Objects.requireNonNull(dashboard);
        prefsStore.putString("dealer_find_workshops_filter", dashboard);
    }

    @Override
    public final FindWorkshopsFilterModel getDashboard() {
        String dashboard = prefsStore.getString("dealer_find_workshops_filter");
        return (FindWorkshopsFilterModel) new com.google.gson.c_2().a().b(FindWorkshopsFilterModel.class, dashboard);
    }

    @Override
    public final void setVehicleInfo(FindWorkshopsFilterModel findWorkshopsFilterModel) {
        String departure = new com.google.gson.c_2().a().h(findWorkshopsFilterModel);
        Objects.requireNonNull(departure);
        prefsStore.putString("dealer_service_booking_workshops_filter", departure);
    }

    @Override
    public final FindWorkshopsFilterModel getVehicleInfo() {
        String departure = prefsStore.getString("dealer_service_booking_workshops_filter");
        return (FindWorkshopsFilterModel) new com.google.gson.c_2().a().b(FindWorkshopsFilterModel.class, departure);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }

    @Override
    public final void setSelectedDealer(EquipmentUiModel truckModel) {
        String equipment = new com.google.gson.c_2().a().h(truckModel);
        Objects.requireNonNull(equipment);
        prefsStore.putString("previously_selected_truck", equipment);
    }

    @Override
    public final EquipmentUiModel getSelectedDealer() {
        String equipment = prefsStore.getString("previously_selected_truck");
        EquipmentUiModel equipment_ = null;
        try {
            equipment_ = (EquipmentUiModel) new com.google.gson.c_2().a().b(EquipmentUiModel.class, equipment);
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
        if (CompatUtils.isFlagEnabled(DebugFlag.USE_INVALID_REFRESH_TOKEN)) {
            return "INVALID_TOKEN";
        }
        return secureStore.getString("refresh_token");
    }

    @Override
    public final void setPushToken(String str) {
        PreferencesWrapper keyValueStore = secureStore;
        if (str != null) {
            keyValueStore.putString("device_id", str);
        } else {
            keyValueStore.remove("device_id");
        }
    }

    @Override
    public final String pushToken() {
        return secureStore.getString("device_id");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

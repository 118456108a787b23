/*
 * Keeps session values in static fields, so the DEFAULT and PLACEHOLDER instances and all callers
 * share one copy, and acts as a Koin component that resolves through the global Koin context.
 */
package app.dashboard;

import app.profile.dto.ProfileModel;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class AppStore
        implements KoinComponent {
    public static final AppStore DEFAULT = new AppStore();
    public static final AppStore PLACEHOLDER = new AppStore();
    /**
     * The CIAM access token of the signed-in session, held in memory only.
     */
    public static String accessToken;
    public static String deviceId;
    public static String environmentName;
    public static boolean isDebugMode;
    public static ProfileModel userProfile;
    /**
     * Starts with every refresh flag false.
     */
    public static ComponentRefreshState componentRefreshState =
            new ComponentRefreshState(false, false, false, false);

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}

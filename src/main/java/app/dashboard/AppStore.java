package app.dashboard;

import app.profile.dto.ProfileModel;

public final class AppStore
        implements jm.a_2 {
    public static final AppStore DEFAULT = new AppStore();
    public static final AppStore PLACEHOLDER = new AppStore();
    public static String deviceId;
    public static String environmentName;
    public static boolean isDebugMode;
    public static ProfileModel userProfile;
    /**
     * Starts with every refresh flag false; the fields are final, so a change means assigning a
     * new ComponentRefreshState.
     */
    public static ComponentRefreshState componentRefreshState =
            new ComponentRefreshState(false, false, false, false);

    @Override
    public q.g_2 u() {
        return lk.c_2.v();
    }
}

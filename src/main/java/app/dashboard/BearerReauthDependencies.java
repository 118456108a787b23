package app.dashboard;

import kotlin.LazyThreadSafetyMode;

import shared.library.BearerReauth$special$$inlined$inject$default$1;
import shared.library.ReauthComponent;

public final class BearerReauthDependencies {
    public static final ReauthComponent reauthApi = new ReauthComponent();
    public static final wg.a_2 logger = new wg.a_2("BearerReauth");
    /**
     * Built lazily on first access; SYNCHRONIZED mode builds it only once, even when several
     * threads race to read it.
     */
    public static final wh.e_2 reauthService = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new BearerReauth$special$$inlined$inject$default$1(BearerReauthDependencies.reauthApi));
}

/*
 * Holds one shared instance, built in the static block on a storage manager labelled
 * "FallbackBuiltIns" and given c(true) before INSTANCE is set; p() always returns yi.a_2.b.
 */
package app.builtins;

import kk.n_2;

public final class FallbackBuiltIns extends ti.i_2 {
    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new n_2("FallbackBuiltIns"));
        fallbackBuiltIns.c(true);
        INSTANCE = fallbackBuiltIns;
    }

    @Override
    public final yi.e_2 p() {
        return yi.a_2.b;
    }

    public FallbackBuiltIns(n_2 storageManager) {
        super(storageManager);
    }
}

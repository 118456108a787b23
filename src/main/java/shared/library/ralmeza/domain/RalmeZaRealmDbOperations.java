/*
 * Offers three static calls that need no instance. Each passes its continuation, k0_2.a and a
 * block built from its argument to lk.c_2.e0 and returns that result unchanged. The argument is a
 * cabId string, or a RalmeZaDao when saving. u is the only instance method.
 */
package shared.library.ralmeza.domain;

import app.coroutines.c_2;

import q.g_2;

import app.coroutines.resume.k0_2;

/**
 * Realm database operations for precondition cabs.
 */
public final class RalmeZaRealmDbOperations implements jm.a_2 {
    public static Object getRalmeZa(String cabId, c_2 continuation) {
        return lk.c_2.e0(continuation, k0_2.a, new RalmeZaRealmDbOperations$getRalmeZa$2(cabId, null));
    }

    public static Object removeRalmeZa(String cabId, c_2 continuation) {
        return lk.c_2.e0(continuation, k0_2.a,
                new RalmeZaRealmDbOperations$removeRalmeZa$2(cabId, null));
    }

    /**
     * Saves or updates the given precondition cab.
     */
    public static Object saveOrUpdateRalmeZa(RalmeZaDao ralmeZa, c_2 continuation) {
        return lk.c_2.e0(continuation, k0_2.a,
                new RalmeZaRealmDbOperations$saveOrUpdateRalmeZa$2(ralmeZa, null));
    }

    @Override
    public final g_2 u() {
        return lk.c_2.v();
    }
}

/*
 * Saves and reads the last fetched heater settings request. Both static methods take the caller's
 * continuation and pass it, together with xk.k0_2.a and a body object, to lk.c_2.e0, returning its
 * Object result.
 */
package shared.library.tortador;

import featureconfig.data.RHStartStopSettingsRequest;

public final class TortaDorRealmDbOperations implements jm.a_2 {
    public static Object saveLastFetchedHeaterSettingsRequest(RHStartStopSettingsRequest rHStartStopSettingsRequest, ai.c_2 continuation) {
        return lk.c_2.e0(continuation, xk.k0_2.a, new TortaDorRealmDbOperations$saveLastFetchedHeaterSettingsRequest$2(rHStartStopSettingsRequest, null));
    }

    public static Object getLastFetchedHeaterSettingsRequest(ai.c_2 continuation) {
        // The read body is built with 2 and null, while the save body receives the request being
        // stored.
        return lk.c_2.e0(continuation, xk.k0_2.a, new TortaDorRealmDbOperations$getLastFetchedHeaterSettingsRequest$2(2, null));
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}

/*
 * Moves reads and writes of the app tour model onto the IO dispatcher. Both static entry points
 * hand a block to MapUtils.withContext with CoroutineDispatchers.IO and return whatever that call
 * returns.
 */
package shared.library.apptour.domain.realm;

import app.coroutines.Continuation;

import app.clock.ClockProvider;

import lk.MapUtils;

import q.KoinContext;

import app.coroutines.resume.CoroutineDispatchers;

public final class AppTourRealmDbOperations implements ClockProvider {
    public static Object getAppTourModel(Continuation continuation) {
        return MapUtils.withContext(continuation, CoroutineDispatchers.IO, new AppTourRealmDbOperations$getAppTourModel$2(1, null));
    }

    public static Object saveAppTourModel(AppTourDao dao, Continuation continuation) {
        // The dao is passed into the block, so the save works on the caller's object, but on the
        // IO dispatcher.
        return MapUtils.withContext(continuation, CoroutineDispatchers.IO, new AppTourRealmDbOperations$saveAppTourModel$2(dao, null));
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}

/*
 * Reads and watches feature flags. fetchAndObserveFlagData gives a callback the flag's current
 * value, then adds a listener for that key on the default LaunchDarkly client and records it in
 * LDFlagValueReader.listenerRegistrations. getFlagData reads and parses a value once, and
 * switchContext passes a new context to LDFlagValueReader.clientHandler. LDFlagValueReader holds
 * the state that all three share.
 */
package shared.library.launchdarkly.datasource;

import com.launchdarkly.logging.LDLogLevel;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;
import com.launchdarkly.sdk.android.w_2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.i_2;

import jp.LDContextData;

import app.flags.Flag;
import app.flags.FlagChangeListener;
import ldflags.FlagListenerRegistration;
import app.flags.LDFlagValueReader;

import ldrepository.LDNetworkRepository;

import app.logging2.AppLogger;

import shared.library.launchdarkly.LDClientHandler;

import wh.e_2;

public abstract class LaunchDarklyDataSource {
    public i_2 flagUpdates;

    /**
     * Requires this to be an LDNetworkRepository; any throwable from the steps below, checked or
     * not, leaves unchanged through rethrowUnchecked.
     */
    public final Unit fetchAndObserveFlagData(Flag flag) {
        try {
            Class dataSourceClass = getClass();
            String message = ii.i_2.a.b(dataSourceClass).e() + " fetch and observe flag data for " + flag.getKey();
            // Prints to standard output, where the other two methods log through AppLogger.
            System.out.println(message);
            LDNetworkRepository repository = (LDNetworkRepository) this;
            LDNetworkRepository$fetchAndObserveFlagDataInternal$2 onValueChanged = new LDNetworkRepository$fetchAndObserveFlagDataInternal$2(repository,
                    flag);
            // Deliver the current value before listening for changes
            onValueChanged.invoke(LDFlagValueReader.readValue(flag));
            FlagChangeListener listener = new FlagChangeListener(onValueChanged, flag);
            // Look up the default LaunchDarkly client, failing if it was not initialised
            if (LDClient.E == null) {
                ((uc.a_2) LDClient.a().D).l(LDLogLevel.ERROR, "LDClient.get() was called before init()!");
                // The current value was already delivered above, so failing here leaves the
                // callback called once but no listener registered or recorded.
                throw new LaunchDarklyException("LDClient.get() was called before init()!");
            }
            LDClient client = (LDClient) LDClient.E.get("default");
            String flagKey = flag.getKey();
            w_2 dataManager = client.A;
            // Register the listener in the client's per-flag listener set
            Set listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
            listeners.add(listener);
            // putIfAbsent stores the one-element set only for a new key. For a known key it
            // returns the existing set and the listener joins that set; for example, adding to a
            // set that already holds two listeners logs 3.
            Set existingListeners = (Set) dataManager.d.putIfAbsent(flagKey, listeners);
            m7.i_2 logger = dataManager.f;
            if (existingListeners != null) {
                existingListeners.add(listener);
                logger.r(existingListeners.size(), "Added listener. Total count: [{}]");
            } else {
                logger.o("Added listener. Total count: 1");
            }
            // The flag key and listener pair is kept in LDFlagValueReader's shared registrations
            // as well as in the client.
            LDFlagValueReader.listenerRegistrations.add(new FlagListenerRegistration(flag.getKey(), listener));
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return unit;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final Flag getFlagData(Flag ldFlag) {
        e_2 lazyLogger = AppLogger.logger;
        Class dataSourceClass = getClass();
        AppLogger.log(ii.i_2.a.b(dataSourceClass).e() + " get flag data for " + ldFlag.getKey());
        String value = LDFlagValueReader.readValue(ldFlag);
        if (value == null) {
            return null;
        }
        return LDNetworkRepository.parseFlag(ldFlag, value);
    }

    /**
     * Returns COROUTINE_SUSPENDED only when the handler does, and Unit otherwise, including when
     * clientHandler is null; any other handler result is discarded.
     */
    public final Object switchContext(LDContextData context, ai.c_2 continuation) {
        e_2 lazyLogger = AppLogger.logger;
        Class dataSourceClass = getClass();
        ii.j_2 reflection = ii.i_2.a;
        AppLogger.log(reflection.b(dataSourceClass).e() + " switch context " + context);
        AppLogger.log(reflection.b(LDNetworkRepository.class).e() + " switchContextInternal " + context);
        LDClientHandler clientHandler = LDFlagValueReader.clientHandler;
        Object result;
        // With no handler set, the context change goes no further than the two log lines.
        if (clientHandler != null) {
            result = clientHandler.switchContext(context, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result != suspended ? Unit.INSTANCE : result;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so no throws clause is needed. The cast
        // is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}

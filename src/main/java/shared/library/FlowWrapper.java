package shared.library;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Wraps the [origin] flow so that it can be collected with a plain callback.
 */
public final class FlowWrapper implements Flow {
    public final Flow origin;

    public FlowWrapper(Flow origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
    }

    /**
     * With a null scope, collection runs in a newly created scope that is not handed back to the
     * caller.
     */
    public final Job collectCommon(CoroutineScope scope, Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Function2<Object, Continuation, Object> action = (value, continuation) -> callback.invoke(value);
        Flow flow = FlowKt.onEach(this, action);
        // Without a given scope a new one is created, on the main thread, where the callers' live
        // data may be set
        if (scope == null) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        }
        return FlowKt.launchIn(flow, scope);
    }

    /**
     * The name the view models call collectCommon by.
     */
    public final Job subscribe(CoroutineScope scope, Function1 callback) {
        return collectCommon(scope, callback);
    }

    /**
     * The name the adapters call collectCommon by.
     */
    public final void observe(CoroutineScope scope, Function1 callback) {
        collectCommon(scope, callback);
    }

    /**
     * The name the vehicle tab's view model callbacks call collectCommon by.
     */
    public final void collectIn(CoroutineScope scope, Function1 callback) {
        collectCommon(scope, callback);
    }

    /**
     * Collecting this wrapper collects origin directly.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return origin.collect(collector, continuation);
    }
}

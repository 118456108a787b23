/*
 * Supplies the plumbing that the use cases here build on. commonFlow runs a block inside a
 * SafeFlow and catches its failures with a handler built from onError, skipGenericError and the
 * error code. It then exposes the result as a FlowWrapper on scope. The two $default helpers fill
 * omitted arguments from a bit mask first, and commonChannelFlow$default builds a buffered channel
 * flow instead of a SafeFlow.
 */
package shared.library.core;

import app.coroutines.resume.AppUtils;
import coroutines.CoroutineDispatchers;

import datetime.DateTimeHelper;

import flow.operators.CatchingFlow;
import flow.ChannelFlowBuilder;
import flow.SafeFlow;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferOverflow;

import shared.library.FlowWrapper;

public abstract class BaseUseCase {

    /**
     * Each instance passes this context to asSharedFlowOn for every flow it builds.
     */
    public final dl.f_2 scope = CoroutineDispatchers.DEFAULT_CONTEXT;

    public final FlowWrapper commonFlow(Function3 onError, boolean skipGenericError, DateTimeHelper errorCode, Function2 block) {
        return AppUtils.asSharedFlowOn(new CatchingFlow(new SafeFlow(new BaseUseCase$commonFlow$1(block, null)), new BaseUseCase$commonFlow$2(onError, skipGenericError, errorCode, null)), scope);
    }

    public static FlowWrapper commonFlow$default(BaseUseCase baseUseCase, Function3 onError, DateTimeHelper errorCode, Function2 block, int i) {
        // Only bit 1 is read here and skipGenericError is always false, so mask 3 has the same
        // effect as mask 1.
        if ((i & 1) != 0) {
            onError = null;
        }
        return baseUseCase.commonFlow(onError, false, errorCode, block);
    }

    public static FlowWrapper commonChannelFlow$default(BaseUseCase baseUseCase, Function3 onError, boolean skipGenericError, DateTimeHelper errorCode, Function2 block, int i) {
        if ((i & 1) != 0) {
            onError = null;
        }
        // Bit 2 resets skipGenericError to false. With BufferOverflow.SUSPEND, a sender waits when
        // the channel buffer is full rather than dropping values.
        if ((i & 2) != 0) {
            skipGenericError = false;
        }
        // -2 selects the default buffered channel capacity
        return AppUtils.asSharedFlowOn(new ChannelFlowBuilder(new BaseUseCase$commonChannelFlow$1(block, onError, skipGenericError, errorCode, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND), baseUseCase.scope);
    }
}

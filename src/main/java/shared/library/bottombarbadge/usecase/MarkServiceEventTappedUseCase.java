/*
 * Marks one service event as tapped by its id and returns the outcome as a FlowWrapper, with
 * ServiceEventTappedError.Companion for its errors. The service it uses is resolved lazily from
 * the global Koin instance.
 */
package shared.library.bottombarbadge.usecase;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.koin.core.Koin;

import shared.library.FlowWrapper;

import shared.library.bottombarbadge.ServiceEventTappedError;

import shared.library.core.BaseUseCase;

import kotlin.Lazy;

public final class MarkServiceEventTappedUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MarkServiceEventTappedUseCaseInject(this));

    public final FlowWrapper execute(final String serviceEventId) {
        // A null id fails here with a NullPointerException naming serviceEventId, before any flow
        // is built.
        Intrinsics.checkNotNullParameter(serviceEventId, "serviceEventId");
        // block() is called now, while the flow is being assembled, and its result is handed to
        // BaseUseCase.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, ServiceEventTappedError.Companion, new MarkServiceEventTappedUseCaseExecute(this, serviceEventId).block(), 3);
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

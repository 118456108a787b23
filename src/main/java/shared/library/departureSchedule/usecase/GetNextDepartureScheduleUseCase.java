/*
 * Fetches the next scheduled departure as a FlowWrapper with no input. The flow block comes from
 * getNextDepartureBlock, given only this use case, and BaseUseCase wraps it with
 * GetNextScheduledDepartureError.Companion as the error tag.
 */
package shared.library.departureSchedule.usecase;

import org.koin.core.component.KoinComponent;

import kotlin.Lazy;

import org.koin.core.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.departureSchedule.GetNextScheduledDepartureError;

public final class GetNextDepartureScheduleUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override
    public final Koin getKoin() {
        // Reads Koin's global context, which throws if no Koin application has been started.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public GetNextDepartureScheduleUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new GetNextDepartureScheduleRepositoryProvider(this));
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlow$default(this, null, GetNextScheduledDepartureError.Companion, GetNextDepartureScheduleFlowBlockKt.getNextDepartureBlock(this), 3);
    }
}

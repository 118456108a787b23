/*
 * Wraps a workshop search in a FlowWrapper and passes the location and service filters to its
 * block. Unlike the other use cases here, it calls commonFlow directly. This lets it supply its
 * own onError and set skipGenericError to true, which the $default helper cannot do.
 */
package shared.library.dealerLocator.usecase;

import component.KoinComponent;

import delegates.Lazy;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.dealerLocator.WorkshopListError;

import dealer.workshop.FindWorkshopsFilterModel;
import dealer.workshop.LocationModel;

public final class GetWorkshopListUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    public GetWorkshopListUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new GetWorkshopListUseCase$special$$inlined$inject$default$1(this));
    }

    public final FlowWrapper execute(LocationModel locationFilter, FindWorkshopsFilterModel serviceFilter) {
        // The block takes serviceFilter before locationFilter, the reverse of execute's parameter
        // order, and neither filter is null-checked.
        return commonFlow(GetWorkshopListUseCase$execute$1.INSTANCE, true, WorkshopListError.ERROR_CODE, new GetWorkshopListUseCase$execute$2(this, serviceFilter, locationFilter, null));
    }
}

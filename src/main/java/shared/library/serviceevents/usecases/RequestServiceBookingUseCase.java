/*
 * Requests a service booking for a fixed equipment type: requestBooking passes BaseUseCase a
 * suspend block holding this use case and the given booking model, together with
 * RequestServiceBookingError.code, and returns the resulting FlowWrapper. The equipment type is
 * set once in the constructor and the block can read it through this instance. The injected
 * dependency is a lazy built in SYNCHRONIZED mode.
 */
package shared.library.serviceevents.usecases;

import app.clock.ClockProvider;

import di.KoinContext;

import helpers.MapUtils;

import kotlin.LazyThreadSafetyMode;

import lazyinit.Lazy;

import servicebooking.RequestServiceBookingUIModel;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.veldaria.domain.EquipmentType;
import shared.library.serviceevents.RequestServiceBookingError;

public final class RequestServiceBookingUseCase extends BaseUseCase implements ClockProvider {
    public final EquipmentType equipmentType;
    public final Lazy lazyDependency;

    public RequestServiceBookingUseCase(EquipmentType equipmentType) {
        this.equipmentType = equipmentType;
        // The lazy lambda receives this, so it must be created in the constructor rather than as a
        // field initializer that runs before equipmentType is assigned.
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED, new RequestServiceBookingUseCase$special$$inlined$inject$default$1(this));
    }

    public final FlowWrapper requestBooking(RequestServiceBookingUIModel requestServiceBooking) {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, RequestServiceBookingError.code, new RequestServiceBookingUseCase$execute$1(this, requestServiceBooking, null), 3);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.globalContext();
    }
}

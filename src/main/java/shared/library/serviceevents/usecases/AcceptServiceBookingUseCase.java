/*
 * Accepts a service booking by id: acceptBooking hands BaseUseCase a suspend block bound to this
 * use case and the id, together with AcceptServiceBookingError.code, and returns the resulting
 * FlowWrapper. The dependency field holds a lazy built in SYNCHRONIZED mode from an injection
 * lambda bound to this instance.
 */
package shared.library.serviceevents.usecases;

import app.clock.ClockProvider;

import di.KoinContext;

import helpers.MapUtils;

import kotlin.LazyThreadSafetyMode;

import lazyinit.Lazy;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.serviceevents.AcceptServiceBookingError;

public final class AcceptServiceBookingUseCase extends BaseUseCase implements ClockProvider {
    public final Lazy dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED, new AcceptServiceBookingUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper acceptBooking(String bookingId) {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, AcceptServiceBookingError.code, new AcceptServiceBookingUseCase$execute$1(this, bookingId, null), 3);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.globalContext();
    }
}

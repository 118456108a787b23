/*
 * Fetches the details of one charge point by id and returns them as a FlowWrapper. The success and
 * error blocks come from GetChargePointDetailsUseCaseExecuteKt and use the ChargePointDataSource,
 * which is resolved lazily from the global Koin instance.
 */
package shared.library.chargepoints.usecase;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import shared.library.FlowWrapper;

import shared.library.chargepoints.ChargingPointError;

import shared.library.core.BaseUseCase;

import charging.ChargePointDataSource;
import kotlin.Lazy;

public final class GetChargePointDetailsUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy<ChargePointDataSource> service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ChargePointDataSourceProvider(this));

    public final FlowWrapper execute(final String pointId) {
        // commonFlow is called directly, so every argument, including the true flag and the error
        // block, is set here rather than defaulted.
        return commonFlow(GetChargePointDetailsUseCaseExecuteKt.getChargePointDetailsErrorBlock(), true, ChargingPointError.Companion, GetChargePointDetailsUseCaseExecuteKt.chargePointDetailsBlock(this, pointId));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}

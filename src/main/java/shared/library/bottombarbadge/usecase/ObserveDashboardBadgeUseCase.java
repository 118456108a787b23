package shared.library.bottombarbadge.usecase;

import flow.operators.FlowAdapter;

import dl.UseCaseScope;

import j8.FeatureChecks;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.bottombarbadge.datasource.BottomBarBadgeRepository;

import shared.library.core.BaseUseCase;

import wh.Logger;

import app.coroutines.resume.AppUtils;

public final class ObserveDashboardBadgeUseCase extends BaseUseCase implements ClockProvider {
    public final Logger dataSource;
    public final Logger repository;

    public ObserveDashboardBadgeUseCase() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        dataSource = LazyKt.lazy(mode, new ObserveDashboardBadgeUseCase$special$$inlined$inject$default$1(this));
        repository = LazyKt.lazy(mode, new ObserveDashboardBadgeUseCase$special$$inlined$inject$default$2(this));
    }

    public final FlowWrapper execute() {
        UseCaseScope scope = this.scope;
        // The launched job is not kept. Every execute() call starts another one on the same scope,
        // and nothing waits for it.
        MapUtils.launch(FeatureChecks.asCoroutineScope(scope), null, new ObserveDashboardBadgeUseCase$execute$1(this, null), 3);
        // Returned at once, without waiting for the launch above. dataSource must yield a
        // BottomBarBadgeRepository or the cast fails. The launch and the shared flow both use
        // scope.
        return AppUtils.asSharedFlowOn(new FlowAdapter(((BottomBarBadgeRepository) dataSource.getValue()).badgeState), scope);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}

/*
 * Keeps the dashboard bottom-bar badge state flowing. execute makes sure a background collector is
 * running for the current data source, then returns that source's badge-state flow, moved onto the
 * use case's dispatcher. The collector job and the source it was started for are static, so every
 * instance shares them, and the class lock guards them. Both dependencies are resolved lazily.
 */
package shared.library.bottombarbadge.usecase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;

import shared.library.FlowWrapper;

import shared.library.bottombarbadge.datasource.BottomBarBadgeRepository;

import shared.library.core.BaseUseCase;

import kotlin.Lazy;

public final class ObserveDashboardBadgeUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy dataSource;
    public final Lazy repository;
    // One collector for the data source Koin holds now (a sign-out makes a new one).
    private static Job collectorJob;
    /**
     * Compared by reference with the current data source; a different instance means a new job is
     * launched for it.
     */
    private static Object collectedSource;

    public ObserveDashboardBadgeUseCase() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        dataSource = LazyKt.lazy(mode, new ObserveDashboardBadgeUseCaseInject1(this));
        repository = LazyKt.lazy(mode, new ObserveDashboardBadgeUseCaseInject2(this));
    }

    public final FlowWrapper execute() {
        CoroutineDispatcher scope = this.scope;
        // The launched job is kept. Another one starts only when none is active for the data source,
        // and nothing waits for it.
        synchronized (ObserveDashboardBadgeUseCase.class) {
            // A job is launched when there is none, when the last one has completed or been
            // cancelled (isActive is then false), or when the data source is a different instance
            // from the one last collected.
            if (collectorJob == null || !collectorJob.isActive() || collectedSource != dataSource.getValue()) {
                collectedSource = dataSource.getValue();
                // The job runs in a new scope built from the dispatcher, so its lifetime is
                // separate from the caller's.
                collectorJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new ObserveDashboardBadgeUseCaseExecute(this).invoke(continuation));
            }
        }
        // Each call returns a fresh wrapper over the data source's badge-state flow. flowOn makes
        // the upstream run on the dispatcher, whichever thread collects it.
        return new FlowWrapper(FlowKt.flowOn(((BottomBarBadgeRepository) dataSource.getValue()).getBadgeState(), scope));
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

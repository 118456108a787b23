package shared.library.remoteconfig.usecase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import shared.library.core.BaseUseCase;
import shared.library.FlowWrapper;
import shared.library.remoteconfig.GetRemoteConfigError;

public final class GetRemoteConfigUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy<remote.config.RemoteConfigManager> dependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new RemoteConfigManagerProvider(this));

    public final FlowWrapper execute() {
        // This is the only use case here that passes a fixed error value,
        // GetRemoteConfigError.VERSION, along with an error handler that emits the defaults and a
        // true flag.
        return commonFlow((Function3) new ExecuteErrorHandler(this), true, GetRemoteConfigError.VERSION.INSTANCE, (Function2) new LoadConfigFlow(this));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}

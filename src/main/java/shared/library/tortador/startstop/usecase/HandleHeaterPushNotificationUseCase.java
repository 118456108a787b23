package shared.library.tortador.startstop.usecase;

import app.clock.ClockProvider;

import koin.KoinContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.pushnotifications.RHPushNotificationPayload;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.pushnotifications.HandlePushNotificationsError;

import util.MapUtils;

/**
 * Same shape as the other start/stop use cases, but failures are typed against
 * HandlePushNotificationsError rather than RHStartStopError.
 */
public final class HandleHeaterPushNotificationUseCase extends BaseUseCase implements ClockProvider {
    /**
     * Resolved once, on first access, even when first read from several threads.
     */
    public final Lazy pushHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HandleHeaterPushNotificationUseCase$special$$inlined$inject$default$1(this));

    public HandleHeaterPushNotificationUseCase() {
    }

    public final FlowWrapper execute(RHPushNotificationPayload payload) {
        // The payload is handed to the flow body as given. Nothing here checks it.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, HandlePushNotificationsError.Companion, new HandleHeaterPushNotificationUseCase$execute$1(this, payload, null), 3);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}

/*
 * Handles one heater push-notification payload inside a flow. execute builds a block from this
 * instance and the payload, then runs it through BaseUseCase's common flow helper. Failures are
 * reported with HandlePushNotificationsError rather than the start/stop error type the other
 * heater use cases use. pushHandler is resolved lazily, and only once, from the global Koin
 * container.
 */
package shared.library.tortador.startstop.usecase;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.pushnotifications.RHPushNotificationPayload;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.pushnotifications.HandlePushNotificationsError;

public final class HandleHeaterPushNotificationUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy pushHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HandleHeaterPushNotificationUseCaseSpecialInlinedInjectDefault1(this));

    public HandleHeaterPushNotificationUseCase() {
    }

    public final FlowWrapper execute(RHPushNotificationPayload payload) {
        // The payload is captured only in the block for this call and never stored on the
        // instance, so one use case can handle many notifications.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, HandlePushNotificationsError.Companion, HandleHeaterPushNotificationUseCaseExecuteKt.handlePushNotificationBlock(this, payload), 3);
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

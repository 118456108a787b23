/*
 * Registers a device for push notifications through a flow. execute passes the device id and the
 * platform string to a body and returns the base class's FlowWrapper, with
 * RegisterForPushNotificationsError's companion for failures.
 */
package shared.library.pushnotifications.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;
import shared.library.FlowWrapper;
import shared.library.pushnotifications.RegisterForPushNotificationsError;

public final class RegisterForPushNotificationsUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new RegisterForPushNotificationsUseCase$special$$inlined$inject$default$1(this));

    /**
     * Neither string is checked here. Both reach the body unchanged, deviceId first and then
     * platform.
     */
    public final FlowWrapper execute(String deviceId, String platform) {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, RegisterForPushNotificationsError.Companion, new RegisterForPushNotificationsUseCase$execute$1(this, deviceId, platform, null), 3);
    }
    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }

}

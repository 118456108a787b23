/*
 * Pairs a start/stop request state with a navigation action as a value object. The constructor
 * rejects null for either, so equals, hashCode and toString use both fields without null handling.
 */
package app.pushnotifications;

import kotlin.jvm.internal.Intrinsics;

import shared.library.pushnotifications.domain.RHPushNotificationNavigationAction;
import shared.library.tortador.startstop.domain.RHStartStopRequestState;

public final class RHPushNotificationResponse {
    public final RHStartStopRequestState requestState;
    public final RHPushNotificationNavigationAction navigationAction;

    public RHPushNotificationResponse(RHStartStopRequestState requestState, RHPushNotificationNavigationAction navigationAction) {
        Intrinsics.checkNotNullParameter(requestState, "requestState");
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        this.requestState = requestState;
        this.navigationAction = navigationAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHPushNotificationResponse)) {
            return false;
        }
        RHPushNotificationResponse rHPushNotificationResponse = (RHPushNotificationResponse) obj;
        // requestState is compared with equals, while navigationAction is compared by reference
        // with !=.
        if (!Intrinsics.areEqual(this.requestState, rHPushNotificationResponse.requestState)) {
            return false;
        }
        if (this.navigationAction != rHPushNotificationResponse.navigationAction) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes requestState.hashCode() * 31 + navigationAction.hashCode(), the same scheme the
        // other value types here use for two fields.
        return this.navigationAction.hashCode() + (this.requestState.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RHPushNotificationResponse(requestState=" + this.requestState + ", navigationAction=" + this.navigationAction + ")";
    }
}

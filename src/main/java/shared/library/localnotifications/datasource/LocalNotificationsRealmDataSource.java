/*
 * Records which local notifications have been displayed, using one
 * LocalNotificationsRealmOperations instance that the constructor creates and hands to the parent
 * repository through getRealmOperations. saveDisplayedNotification stores only the notification id
 * and returns either the suspension marker or Unit.
 */
package shared.library.localnotifications.datasource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowKt;

import notification.LocalNotification;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

import shared.library.localnotifications.domain.LocalNotificationDatabaseModel;

public final class LocalNotificationsRealmDataSource extends LocalNotificationsRepository {
    public final LocalNotificationsRealmOperations operations;

    /**
     * Because overflow drops the oldest value, emitting into the inherited notificationsFlow never
     * suspends.
     */
    public LocalNotificationsRealmDataSource() {
        // No replay, one extra buffer slot, oldest value dropped on overflow
        notificationsFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        operations = new LocalNotificationsRealmOperations();
    }

    @Override
    protected LocalNotificationsRealmOperations getRealmOperations() {
        return operations;
    }

    /**
     * Stores the given notification as displayed.
     */
    public final Object saveDisplayedNotification(LocalNotification notification, Continuation continuation) {
        LocalNotificationDatabaseModel model = new LocalNotificationDatabaseModel();
        model.setNotificationId(notification.getNotificationId());
        Object result = operations.saveDisplayedNotification(model, continuation);
        // The suspension marker must be returned unchanged so that the caller suspends too; any
        // completed result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

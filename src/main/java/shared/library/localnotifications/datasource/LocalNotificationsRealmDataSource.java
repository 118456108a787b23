package shared.library.localnotifications.datasource;

import app.coroutines.c_2;

import flow.operators.r_2;

import badgelist.BadgeListViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

import realm.LocalNotificationsRealmOperations;

import shared.library.localnotifications.domain.LocalNotificationDatabaseModel;

import app.coroutines.resume.k0_2;

/**
 * Realm-backed repository. notificationsFlow is inherited from LocalNotificationsRepository, and
 * this constructor must assign it before the flow is used.
 */
public final class LocalNotificationsRealmDataSource extends LocalNotificationsRepository {
    public final LocalNotificationsRealmOperations operations;

    public LocalNotificationsRealmDataSource() {
        // No replay, one extra buffer slot, oldest value dropped on overflow
        notificationsFlow = r_2.a(0, 1, BufferOverflow.DROP_OLDEST, 1);
        operations = new LocalNotificationsRealmOperations();
    }

    /**
     * Stores the given notification as displayed.
     */
    public final Object saveDisplayedNotification(BadgeListViewModel notification, c_2 continuation) {
        // Only the id is copied from the view model. Every other field keeps the default of a
        // freshly built model.
        LocalNotificationDatabaseModel model = new LocalNotificationDatabaseModel();
        model.setId(notification.id);
        Object result = lk.c_2.e0(continuation, k0_2.a,
                new LocalNotificationsRealmOperations$saveDisplayedNotification$2(model, null));
        // The suspension marker is passed back untouched so the caller suspends. Any other result
        // is discarded and replaced with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

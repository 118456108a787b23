/*
 * Hands the given notification, typed as BadgeListViewModel, to BaseUseCase.commonFlowWithDefaults
 * along with LocalNotificationError.errorCode and a block that holds this use case and that
 * notification.
 */
package shared.library.localnotifications.usecase;

import badgelist.BadgeListViewModel;

import kotlin.LazyThreadSafetyMode;

import lk.c_2;

import q.g_2;

import shared.library.core.BaseUseCase;

import shared.library.localnotifications.LocalNotificationError;

import wh.e_2;

/**
 * Use case to mark a notification as displayed.
 */
public final class MarkNotificationAsDisplayedUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new MarkNotificationAsDisplayedUseCase$special$$inlined$inject$default$1(this));

    /**
     * The value commonFlowWithDefaults returns is dropped, so callers get nothing back to collect.
     */
    public final void execute(BadgeListViewModel notification) {
        BaseUseCase.commonFlowWithDefaults(this, null, LocalNotificationError.errorCode,
                new MarkNotificationAsDisplayedUseCase$execute$1(this, notification, null), 3);
    }

    @Override
    public final g_2 u() {
        return c_2.v();
    }
}

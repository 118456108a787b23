/*
 * Opens the phone dialer for a list item's phone number when the item is clicked, logging a
 * PHONE_NUMBER_CLICK analytics event first. Both mode branches take the same steps, so mode does
 * not change the result. The context comes from the item's root view.
 */
package app.findmap.sheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.AnalyticsTracker3;

import app.ui.binding.ListItemViewBinding;

import kotlin.jvm.internal.Intrinsics;

import shared.library.analytics.AnalyticsAction;

public final class PhoneCallClickListener implements View.OnClickListener {
    public final int mode;
    public final ListItemViewBinding binding;
    public final String phoneNumber;

    public PhoneCallClickListener(ListItemViewBinding binding, String phoneNumber, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.phoneNumber = phoneNumber;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        String phoneNumber = this.phoneNumber;
        ListItemViewBinding binding = this.binding;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$this_setActionCall");
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                Context context = binding.getConstraintRoot().getContext();
                // With no context nothing happens: no analytics event and no dialer.
                if (context != null) {
                    AnalyticsTracker3.INSTANCE.track(AnalyticsAction.PHONE_NUMBER_CLICK, null);
                    // ACTION_DIAL only fills in the number in the dialer; the user still places
                    // the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // The number is appended to "tel:" exactly as given.
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    context.startActivity(intent);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_setActionCall");
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                Context context2 = binding.getConstraintRoot().getContext();
                if (context2 != null) {
                    AnalyticsTracker3.INSTANCE.track(AnalyticsAction.PHONE_NUMBER_CLICK, null);
                    Intent intent2 = new Intent("android.intent.action.DIAL");
                    intent2.setData(Uri.parse("tel:" + phoneNumber));
                    context2.startActivity(intent2);
                    break;
                }
                break;
        }
    }
}

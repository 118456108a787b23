/*
 * Click listener for the assistance phone rows, where the kind set at construction chooses the
 * model's local or international number. Both branches do the same steps. Each logs a phone-number
 * click to analytics, then builds a dial intent with a "tel:" URI from the number and starts it
 * from the row layout's context. The dial action opens the dialer with the number filled in and
 * does not place the call itself.
 */
package app.assistance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import analytics.AnalyticsTracker3;


import shared.library.assistance2.AssistanceUiModel;

import kotlin.jvm.internal.Intrinsics;

import shared.library.analytics.AnalyticsAction;

public final class PhoneNumberClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the local number; any other value selects the international number.
     */
    public final int kind;
    public final LinearLayout layout;
    public final AssistanceUiModel data;

    public PhoneNumberClickListener(LinearLayout linearLayout, AssistanceUiModel assistanceUiModel, int i) {
        this.kind = i;
        this.layout = linearLayout;
        this.data = assistanceUiModel;
    }

    // Kind 0 dials the local number, any other kind the international one.
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AssistanceUiModel assistanceUiModel = this.data;
        View layoutView = this.layout;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(layoutView, "$this_apply");
                Intrinsics.checkNotNullParameter(assistanceUiModel, "$data");
                // Tracked before the intent starts, so the click is recorded even if starting the
                // activity throws.
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.PHONE_NUMBER_CLICK, null);
                Context context = layoutView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String localNumber = assistanceUiModel.localPhoneNumber;
                // Throws if the model has no local number, so no intent is started then.
                Intrinsics.checkNotNullParameter(localNumber, "phoneNumber");
                Intent intent = new Intent("android.intent.action.DIAL");
                // Example: number "0123" gives the URI "tel:0123"; the number is put in as it is
                // stored, not encoded.
                intent.setData(Uri.parse("tel:" + localNumber));
                context.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(layoutView, "$this_apply");
                Intrinsics.checkNotNullParameter(assistanceUiModel, "$data");
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.PHONE_NUMBER_CLICK, null);
                Context internationalContext = layoutView.getContext();
                Intrinsics.checkNotNullExpressionValue(internationalContext, "getContext(...)");
                String internationalNumber = assistanceUiModel.internationalPhoneNumber;
                // Throws if the model has no international number, so no intent is started then.
                Intrinsics.checkNotNullParameter(internationalNumber, "phoneNumber");
                Intent internationalIntent = new Intent("android.intent.action.DIAL");
                internationalIntent.setData(Uri.parse("tel:" + internationalNumber));
                internationalContext.startActivity(internationalIntent);
                return;
        }
    }
}

/*
 * Click listener for WorkshopDetailsWidget text views, where mode picks the action: 0 opens
 * directions to the workshop's coordinates, and any other value logs a phone-number click and
 * opens the dialer. Both paths read the widget's workshopModel at click time and launch from the
 * clicked text view's context.
 */
package app.workshop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import analytics.AnalyticsTracker3;

import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.WorkshopDetailsWidget;

import dealer.workshop.WorkshopUiModel;

import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import shared.library.analytics.AnalyticsAction;

public final class WorkshopDetailsClickListener implements View.OnClickListener {
	public final int mode;
	public final TextView textView;
	public final WorkshopDetailsWidget widget;

	public WorkshopDetailsClickListener(TextView textView, WorkshopDetailsWidget workshopDetailsWidget, int i) {
		this.mode = i;
		this.textView = textView;
		this.widget = workshopDetailsWidget;
	}

	@Override  // android.view.View$OnClickListener
	public final void onClick(View view) {
		int i = this.mode;
		WorkshopDetailsWidget workshopDetailsWidget = this.widget;
		TextView textView = this.textView;
		switch(i) {
			case 0:
				Intrinsics.checkNotNullParameter(textView, "$this_apply");
				Intrinsics.checkNotNullParameter(workshopDetailsWidget, "this$0");
				Context context = textView.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
				WorkshopUiModel workshopUiModel = workshopDetailsWidget.workshopModel;
				// A widget whose workshopModel was never set fails here with
				// UninitializedPropertyAccessException instead of opening directions.
				if (workshopUiModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("workshopModel");
					throw null;
				}
				CommonUtils.openDirections(context, workshopUiModel.workshopLocationLatitude, workshopUiModel.workshopLocationLongitude);
				break;
			default:
				Intrinsics.checkNotNullParameter(textView, "$this_apply");
				Intrinsics.checkNotNullParameter(workshopDetailsWidget, "this$0");
				// Tracked before the model is read, so the click is logged even when the model
				// check then throws.
				AnalyticsTracker3.INSTANCE.track(AnalyticsAction.PHONE_NUMBER_CLICK, null);
				Context context2 = textView.getContext();
				Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
				WorkshopUiModel workshopUiModel2 = workshopDetailsWidget.workshopModel;
				if (workshopUiModel2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("workshopModel");
					throw null;
				}
				String str = workshopUiModel2.phoneNumber;
				Intrinsics.checkNotNullParameter(str, "phoneNumber");
				Intent intent = new Intent("android.intent.action.DIAL");
				// ACTION_DIAL only fills in the dialer and places no call; a number 12345 becomes
				// the URI tel:12345.
				intent.setData(Uri.parse("tel:".concat(str)));
				// If no activity can handle the intent, startActivity throws
				// ActivityNotFoundException.
				context2.startActivity(intent);
				break;
		}
	}
}

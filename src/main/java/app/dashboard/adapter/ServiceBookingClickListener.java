/*
 * Handles taps on a booked service card's directions and phone controls with one listener class,
 * choosing the behaviour by the action code given at construction. Both actions read the workshop
 * from the booking details captured with the listener. They act only when the owning adapter's
 * listener is set and is the DashboardFragment, whose context is needed to leave the app.
 * Directions pass the workshop's latitude and longitude to the shared map helper, and the phone
 * action opens the dialer.
 */
package app.dashboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.AnalyticsTracker3;

import androidx.fragment.app.Fragment;

import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment;

import app.common.util.CommonUtils;
import listener.ServiceBookingListener;
import kotlin.jvm.internal.Intrinsics;
import servicebooking.ServiceBookingDetailsUiModel;
import shared.library.analytics.AnalyticsAction;
import dealer.workshop.WorkshopUiModel;

public final class ServiceBookingClickListener implements View.OnClickListener {
	/**
	 * 0 opens directions and 1 dials the workshop; any other value behaves like 0.
	 */
	public final int action;

	public final BookedServiceAdapter owner;

	public final ServiceBookingDetailsUiModel serviceBookingDetails;

	public ServiceBookingClickListener(BookedServiceAdapter owner, ServiceBookingDetailsUiModel serviceBookingDetails, int action) {
		this.action = action;
		this.owner = owner;
		this.serviceBookingDetails = serviceBookingDetails;
	}

	@Override
	public final void onClick(View it) {
		switch (this.action) {
			case 0: {
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(serviceBookingDetails, "$serviceBookingDetailsUIModel");

				ServiceBookingListener listener = owner.listener;
				if (listener != null) {
					WorkshopUiModel workshop = serviceBookingDetails.workshopModel;
					double latitude = workshop.workshopLocationLatitude;
					Context context = ((DashboardFragment) listener).getContext();
					// A fragment not attached to an activity has no context, and the tap is then
					// ignored.
					if (context != null) {
						CommonUtils.openDirections(context, latitude, workshop.workshopLocationLongitude);
					}
				}

				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(serviceBookingDetails, "$serviceBookingDetailsUIModel");

				ServiceBookingListener listener = owner.listener;
				if (listener != null) {
					String phoneNumber = serviceBookingDetails.workshopModel.phoneNumber;
					Fragment fragment = (DashboardFragment) listener;
					// A null workshop phone number throws here, before the analytics event is
					// sent.
					Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
					// The event is logged even when the dialer cannot be opened because the
					// context is null.
					AnalyticsTracker3.INSTANCE.track(AnalyticsAction.PHONE_NUMBER_CLICK, null);
					Context context = fragment.getContext();
					if (context != null) {
						Intent intent = new Intent("android.intent.action.DIAL");
						// ACTION_DIAL with a tel: URI, for example tel:123, opens the dialer
						// prefilled with the number without placing the call.
						intent.setData(Uri.parse("tel:".concat(phoneNumber)));
						context.startActivity(intent);
					}
				}

				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(serviceBookingDetails, "$serviceBookingDetailsUIModel");

				ServiceBookingListener listener = owner.listener;
				if (listener != null) {
					WorkshopUiModel workshop = serviceBookingDetails.workshopModel;
					double latitude = workshop.workshopLocationLatitude;
					Context context = ((DashboardFragment) listener).getContext();
					if (context != null) {
						CommonUtils.openDirections(context, latitude, workshop.workshopLocationLongitude);
					}
				}
			}
		}
	}

}

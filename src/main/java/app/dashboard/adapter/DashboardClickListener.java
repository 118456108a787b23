/*
 * Handles taps on the dashboard's driver evaluation, eco driver and drive time cards with one
 * listener class, picking the card by the action code given at construction. Each tap reads the
 * matching listener field from the owning adapter and does nothing when that field is null.
 * Otherwise it treats the listener as the DashboardFragment to reach its navigation controller and
 * move to the card's destination.
 */
package app.dashboard.adapter;

import android.view.View;

import analytics.AnalyticsTracker3;

import androidx.navigation.fragment.NavHostFragment;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment;

import listener.DriveTimeListener;
import listener.DriverEvaluationListener;
import listener.EcoDriverListener;
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardAdapter;
import kotlin.jvm.internal.Intrinsics;
import shared.library.analytics.AnalyticsAction;

public final class DashboardClickListener implements View.OnClickListener {
	/**
	 * 0 opens driver evaluation, 1 eco driver and 2 drive time; any other value falls to the
	 * default branch, which does the same as 0.
	 */
	public final int action;

	public final DashboardAdapter owner;

	public DashboardClickListener(DashboardAdapter owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View it) {
		switch (this.action) {
			case 0: {
				Intrinsics.checkNotNullParameter(owner, "this$0");

				DriverEvaluationListener evaluationListener = owner.evaluationListener;
				if (evaluationListener != null) {
					// The listener must be the DashboardFragment itself, otherwise this cast
					// throws; the fragment is needed to find its NavController.
					DashboardFragment fragment = (DashboardFragment) evaluationListener;

					NavHostFragment.findNavController(fragment).navigate(R.id.action_driver_evaluation);
				}

				return;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(owner, "this$0");

				EcoDriverListener garneTorListener = owner.garneTorListener;
				if (garneTorListener != null) {
					DashboardFragment fragment = (DashboardFragment) garneTorListener;

					// Only the eco driver card logs an analytics event, and only when its listener
					// is set, before navigating.
					AnalyticsTracker3.INSTANCE.track(AnalyticsAction.ECO_DRIVER_CARD_CLICK, null);
					NavHostFragment.findNavController(fragment).navigate(R.id.action_eco_driver);
				}

				return;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(owner, "this$0");

				DriveTimeListener driveTimeListener = owner.driveTimeListener;
				if (driveTimeListener != null) {
					DashboardFragment fragment = (DashboardFragment) driveTimeListener;

					NavHostFragment.findNavController(fragment).navigate(R.id.action_drive_time);
				}

				return;
			}
			default:
				Intrinsics.checkNotNullParameter(owner, "this$0");

				DriverEvaluationListener evaluationListener = owner.evaluationListener;
				if (evaluationListener != null) {
					DashboardFragment fragment = (DashboardFragment) evaluationListener;

					NavHostFragment.findNavController(fragment).navigate(R.id.action_driver_evaluation);
				}

				return;
		}

	}

}

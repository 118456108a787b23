/*
 * Wraps a logout fragment and a numeric selector so one of two actions can be posted and run
 * later. Type 0 reports a failed login to analytics and shows an error dialog, and any other value
 * starts the logout. The task holds only its two final fields, which run reads once before
 * switching.
 */
package app.auth.callbacks;

import analytics.ActionContext;
import analytics.ActionData;
import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker3;

import app.common.res.StringResources;
import app.common.util.CommonUtils;

import com.launchdarkly.sdk.o_2;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLogoutFragment;

import shared.library.AppError;
import shared.library.analytics.AnalyticsAction;
import shared.library.authentication.CiamLoginError;

/**
 * Runs one of the logout fragment's deferred actions, selected by {@code type}.
 */
public final class LoginErrorTask implements Runnable {
   public final int type;
   public final BaseLogoutFragment fragment;

   public LoginErrorTask(BaseLogoutFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int type = this.type;
      BaseLogoutFragment fragment = this.fragment;
      switch(type) {
      case 0: {
         // No browser is available to present the web view: report and show an error
         AppError error = CiamLoginError.WebViewCannotBePresented.INSTANCE;
         // The event's data carries the error code and its context carries the description, both
         // from the same error singleton, so analytics and the dialog below describe one failure.
         AnalyticsTracker3.INSTANCE.track(new AnalyticsEvent(AnalyticsAction.LOGIN_FAILED, new ActionData(error.code.getStringValue()), new ActionContext(error.description)), null);
         Object[] formatArgs = new Object[0];
         // The dialog text comes from a string resource with an empty format-argument array, so
         // nothing is substituted into it.
         CommonUtils.showErrorDialog(fragment, error, StringResources.getString(formatArgs, 0, o_2.u(), R.string.General_LogoutMissingBrowser, "getString(...)"), null, null, 28);
         break;
      }
      default:
         fragment.startLogout();
      }

   }
}

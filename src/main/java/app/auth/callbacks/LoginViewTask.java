/*
 * Defers one login step on the login fragment. Type 0 calls startLogin, and every other value,
 * including 1, calls continueLogin.
 */
package app.auth.callbacks;

import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLoginFragment;

/**
 * Runs one of the login fragment's deferred actions, selected by {@code type}.
 */
public final class LoginViewTask implements Runnable {
   public final int type;
   public final BaseLoginFragment fragment;

   public LoginViewTask(BaseLoginFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int type = this.type;
      BaseLoginFragment fragment = this.fragment;
      // The selector is fixed at construction, so an instance performs the same step every time it
      // runs.
      switch(type) {
      case 0:
         fragment.startLogin();
         break;
      case 1:
         fragment.continueLogin();
         break;
      default:
         fragment.continueLogin();
      }

   }
}

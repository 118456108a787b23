/*
 * Click listener for the timers screen's two buttons, chosen by the mode number. Mode 0 calls
 * onBackPressed on what the fragment's m0 returns, and any other mode calls the fragment's t0.
 */
package app.tortador.timers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorTimersFragment;

import reflection.KProperty;

public final class TortaDorTimersClickListener implements View.OnClickListener {

    /**
     * 0 selects the back action, and every other value takes the default branch.
     */
    public final int mode;
    public final TortaDorTimersFragment fragment;

    public TortaDorTimersClickListener(TortaDorTimersFragment tortaDorTimersFragment, int mode) {
        this.mode = mode;
        this.fragment = tortaDorTimersFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TortaDorTimersFragment tortaDorTimersFragment = this.fragment;
                KProperty[] properties = TortaDorTimersFragment.propertyDelegates;
                // Kotlin's null check throws here if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(tortaDorTimersFragment, "this$0");
                tortaDorTimersFragment.m0().onBackPressed();
                break;
            }
            default: {
                TortaDorTimersFragment tortaDorTimersFragment = this.fragment;
                KProperty[] properties = TortaDorTimersFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(tortaDorTimersFragment, "this$0");
                tortaDorTimersFragment.t0();
                break;
            }
        }
    }
}

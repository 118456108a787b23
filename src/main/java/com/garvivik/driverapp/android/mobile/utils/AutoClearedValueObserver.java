/*
 * Watches a fragment's lifecycle, and on create it passes each value of the fragment's view
 * lifecycle owner to AutoClearedViewOwnerAction for the WidgetTimerProperty it holds.
 */
package com.garvivik.driverapp.android.mobile.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.tortador.timers.WidgetTimerProperty;

import app.util3.FunctionObserver;

public final class AutoClearedValueObserver implements DefaultLifecycleObserver {

    public final WidgetTimerProperty autoClearedValue;

    public AutoClearedValueObserver(WidgetTimerProperty property) {
        this.autoClearedValue = property;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // ownerValue must hold a Fragment, otherwise this cast throws.
        Fragment fragment = (Fragment) this.autoClearedValue.ownerValue;

        // The fragment itself is the observation's owner, so the observation ends when the
        // fragment is destroyed.
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, new FunctionObserver(new AutoClearedViewOwnerAction(this.autoClearedValue)));
    }

}

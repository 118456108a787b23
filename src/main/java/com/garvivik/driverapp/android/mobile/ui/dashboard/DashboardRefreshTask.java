/*
 * Timer task that, each time the timer runs it, passes a new
 * DashboardFragment$setupObservers$1$7$1$1 for the held fragment to c_2.D, along with
 * f_2.I(o_2.a), null and 3.
 */
package com.garvivik.driverapp.android.mobile.ui.dashboard;

import cl.o_2;

import j8.f_2;

import java.util.TimerTask;

import lk.c_2;

public final class DashboardRefreshTask extends TimerTask {

    public final DashboardFragment fragment;

    public DashboardRefreshTask(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        c_2.D(
                f_2.I(o_2.a),
                null,
                new DashboardFragment$setupObservers$1$7$1$1(this.fragment, null), 3
        );
    }

}

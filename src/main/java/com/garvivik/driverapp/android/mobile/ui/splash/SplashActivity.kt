package com.garvivik.driverapp.android.mobile.ui.splash

import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

import callback.BrideVexViewHolder
import cl.o_2
import e3.q_2
import contracts.d_2
import h.m_2
import app.callback.MultiCallback
import livedata.removeEmptyLoadState
import navigation.MapMarker2
import p0.b_2
import p0.c_2
import s3.v_2
import s3.w_2
import shared.library.analytics.AnalyticsLifecycleEvent
import analytics.AnalyticsTracker3
import app.coroutines.resume.d0_2

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel

/**
 * Hosts the splash navigation graph, choosing the welcome or splash screen from the is_login
 * extra.
 */
class SplashActivity : m_2() {

    lateinit var navController: v_2
    var isLoginExtra: Boolean = false
    var logoutCallback: BrideVexViewHolder? = null

    val viewModel: LoginViewModel by viewModels()

    /**
     * The counter suffix makes each registration key distinct.
     */
    val resultLauncher =
        J.d("activity_rq#" + I.getAndIncrement(), this, d_2(), MultiCallback(this, 13))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) b_2(this) else c_2(this)).a()
        val view = layoutInflater.inflate(com.garvivik.driverapp.android.R.layout.activity_splash, null, false)
        // Fails early, naming the missing container, before the layout is set as content.
        if ((q_2.g(view, com.garvivik.driverapp.android.R.id.splash_nav_host_container) as FragmentContainerView?) == null) {
            val resourceName = view.resources
                .getResourceName(com.garvivik.driverapp.android.R.id.splash_nav_host_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)

        // Defaults to false when the extra is absent.
        isLoginExtra = intent.getBooleanExtra("is_login", false)


        val navHostFragment =
            this.R.e().B(com.garvivik.driverapp.android.R.id.splash_nav_host_container) as NavHostFragment
        navController = navHostFragment.s0()

        val splashNavGraph =
            (navController.C.value as w_2).b(com.garvivik.driverapp.android.R.navigation.splash_graph)

        // A true is_login starts at navigation_welcome, otherwise at navigation_splash.
        if (isLoginExtra) {
            splashNavGraph.z(com.garvivik.driverapp.android.R.id.navigation_welcome)
        } else {
            splashNavGraph.z(com.garvivik.driverapp.android.R.id.navigation_splash)
        }

        navHostFragment.s0().w(splashNavGraph, null)
        // Read again so the field holds the controller after the graph is set.
        navController = navHostFragment.s0()

        // Every back stack entry is passed on with both start destinations as the set of top-level
        // ids.
        d0_2.i(navController.E, o_2.a)
            .a(null) { navStackEntry: NavBackStackEntry ->
                MapMarker2.handleBackStackEntry(
                    navController,
                    navStackEntry,
                    splashNavGraph.L,
                    setOf(
                        com.garvivik.driverapp.android.R.id.navigation_splash,
                        com.garvivik.driverapp.android.R.id.navigation_welcome
                    )
                )
            }

        // Nothing happens when no logout callback is set.
        viewModel.tokenEvent.removeEmptyLoadState(this) {
            this.logoutCallback?.onLogout()
        }
    }

    override fun onPause() {
        super.onPause()
        // Lifecycle events are tracked with no extra data.
        AnalyticsTracker3.track(AnalyticsLifecycleEvent.PAUSE, null)

    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker3.track(AnalyticsLifecycleEvent.RESUME, null)
    }

    companion object {
        /**
         * Zero, so no flag bits are set.
         */
        const val NO_FLAGS = 0x00000000
    }

}

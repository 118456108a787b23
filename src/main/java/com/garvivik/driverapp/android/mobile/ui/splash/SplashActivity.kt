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
import androidx.viewbinding.ViewBindings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.callback.MultiCallback
import livedata.removeEmptyLoadState
import navigation.MapMarker2
import p0.b_2
import p0.c_2
import androidx.navigation.NavController
import shared.library.analytics.AnalyticsLifecycleEvent
import analytics.AnalyticsTracker3
import app.coroutines.resume.d0_2

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel

/**
 * Hosts the splash navigation graph, choosing the welcome or splash screen from the is_login
 * extra.
 */
class SplashActivity : AppCompatActivity() {

    lateinit var navController: NavController
    var isLoginExtra: Boolean = false
    var logoutCallback: BrideVexViewHolder? = null

    val viewModel: LoginViewModel by viewModels()

    /**
     * The counter suffix makes each registration key distinct.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 13))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) b_2(this) else c_2(this)).a()
        val view = layoutInflater.inflate(com.garvivik.driverapp.android.R.layout.activity_splash, null, false)
        // Fails early, naming the missing container, before the layout is set as content.
        if ((ViewBindings.findChildViewById<FragmentContainerView>(view, com.garvivik.driverapp.android.R.id.splash_nav_host_container) as FragmentContainerView?) == null) {
            val resourceName = view.resources
                .getResourceName(com.garvivik.driverapp.android.R.id.splash_nav_host_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)

        // Defaults to false when the extra is absent.
        isLoginExtra = intent.getBooleanExtra("is_login", false)


        val navHostFragment =
            supportFragmentManager.findFragmentById(com.garvivik.driverapp.android.R.id.splash_nav_host_container) as NavHostFragment
        navController = navHostFragment.navController

        val splashNavGraph =
            navController.navInflater.inflate(com.garvivik.driverapp.android.R.navigation.splash_graph)

        // A true is_login starts at navigation_welcome, otherwise at navigation_splash.
        if (isLoginExtra) {
            splashNavGraph.setStartDestination(com.garvivik.driverapp.android.R.id.navigation_welcome)
        } else {
            splashNavGraph.setStartDestination(com.garvivik.driverapp.android.R.id.navigation_splash)
        }

        navHostFragment.navController.setGraph(splashNavGraph, null)
        // Read again so the field holds the controller after the graph is set.
        navController = navHostFragment.navController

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

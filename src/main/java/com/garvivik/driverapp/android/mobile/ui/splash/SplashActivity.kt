/*
 * Hosts the splash navigation graph and picks its first screen from the is_login intent extra:
 * true opens the welcome screen, otherwise the splash screen. onCreate inflates the layout,
 * verifies the nav host container, builds the graph and sets its start destination, and only then
 * hands the graph to the NavController. It also forwards token events from AuthViewModel to
 * whatever logoutCallback is set, and it reports pause and resume to analytics.
 */
package com.garvivik.driverapp.android.mobile.ui.splash

import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment

import androidx.viewbinding.ViewBindings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.callback.MultiCallback
import livedata.observeEvent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import shared.library.analytics.AnalyticsLifecycleEvent
import analytics.AnalyticsTracker3

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel

class SplashActivity : AppCompatActivity() {

    lateinit var navController: NavController
    var isLoginExtra: Boolean = false
    var logoutCallback: (() -> Unit)? = null

    val viewModel: AuthViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity reaches the started state.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 13))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        // Inflated without a parent, so setContentView attaches it with match-parent size.
        val view = layoutInflater.inflate(com.garvivik.driverapp.android.R.layout.activity_splash, null, false)
        // Fails early, naming the container's resource, if the layout lacks the nav host container
        // that the fragment lookup below depends on.
        if ((ViewBindings.findChildViewById<FragmentContainerView>(view, com.garvivik.driverapp.android.R.id.splash_nav_host_container) as FragmentContainerView?) == null) {
            val resourceName = view.resources
                .getResourceName(com.garvivik.driverapp.android.R.id.splash_nav_host_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)

        isLoginExtra = intent.getBooleanExtra("is_login", false)


        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(com.garvivik.driverapp.android.R.id.splash_nav_host_container) as NavHostFragment
        navController = navHostFragment.navController

        val splashNavGraph =
            navController.navInflater.inflate(com.garvivik.driverapp.android.R.navigation.splash_graph)

        // The start destination must be chosen before setGraph, which then navigates to it.
        if (isLoginExtra) {
            splashNavGraph.setStartDestination(com.garvivik.driverapp.android.R.id.navigation_welcome)
        } else {
            splashNavGraph.setStartDestination(com.garvivik.driverapp.android.R.id.navigation_splash)
        }

        navHostFragment.navController.setGraph(splashNavGraph, null)
        navController = navHostFragment.navController

        // If no logoutCallback has been set, token events are received and ignored.
        viewModel.tokenEvent.observeEvent(this) {
            this.logoutCallback?.invoke()
        }
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker3.track(AnalyticsLifecycleEvent.PAUSE, null)

    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker3.track(AnalyticsLifecycleEvent.RESUME, null)
    }

    companion object {
        const val NO_FLAGS = 0x00000000
    }

}

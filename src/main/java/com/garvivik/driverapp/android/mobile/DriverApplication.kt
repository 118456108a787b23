package com.garvivik.driverapp.android.mobile

import com.google.firebase.FirebaseApp
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import analytics.AnalyticsTracker3
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.garvivik.driverapp.android.mobile.utils.AndroidBuildType
import app.dashboard.RealmCloseObserver
import app.flags.LDFlagValueReader
import org.koin.android.ext.koin.androidContext
import shared.library.analytics.AnalyticsEnvironment
import shared.library.launchdarkly.LDClientHandler
import shared.library.launchdarkly.LDEnvironment
import shared.library.PlatformInfo
import shared.library.initKoin

open class DriverApplication: Application() {

    companion object {
        lateinit var instance: DriverApplication

        /** The application, as Kotlin callers reach it under these names. */
        val context: Context get() = instance
        val appContext: Context get() = instance

        @JvmName("application")
        fun getInstance(): DriverApplication = instance

        /** The same, in the call form MultiTypeAdapter uses. */
        fun instance(): DriverApplication = instance
    }

    override fun onCreate() {
        super.onCreate()

        // This runs before any other setup; reading the lateinit instance before onCreate throws.
        instance = this
        // The default FirebaseApp from the google-services values (the merged manifest's FirebaseInitProvider does this
        // on a device; returns the running one when that already has).
        FirebaseApp.initializeApp(this)

        initKoin { androidContext(this@DriverApplication) }

        // This when has no else branch, so a new build type will not compile until it is mapped
        // here and in setUpLdEnvironment.
        val analyticsEnvironment = when (currentBuildType()) {
            AndroidBuildType.DEBUG, AndroidBuildType.INTERNAL -> AnalyticsEnvironment.DEVELOPMENT
            AndroidBuildType.PRODUCTION -> AnalyticsEnvironment.PRODUCTION
        }

        // Initialize analytics tracking
        // Caution: defaultAdapter can be null if there is no adapter available from given type
        AnalyticsTracker3.getAdapter(AnalyticsTracker3.defaultAdapterType)?.initialize(this, analyticsEnvironment)
        // Initialize shared properties
        AnalyticsTracker3.appDelegate = this

        PlatformInfo.appContext = applicationContext

        // Initialize LDClient singleton with environment from the build type
        setUpLDClientWithKey(setUpLdEnvironment())

        // Register the lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(RealmCloseObserver.DEFAULT)
    }

    private fun setUpLdEnvironment(): LDEnvironment =
        when (currentBuildType()) {
            AndroidBuildType.DEBUG,
            AndroidBuildType.INTERNAL -> LDEnvironment.DEVELOPMENT
            AndroidBuildType.PRODUCTION -> LDEnvironment.PRODUCTION
        }

    private fun setUpLDClientWithKey(environment: LDEnvironment) {
        // Share the client handler with the flag reader
        LDFlagValueReader.client = LDClientHandler

        // If no LD client is instantiated, initialize one
        if (LDClientHandler.client == null) {
            val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
                .mobileKey(environment.key)
                .build()
            // Every install evaluates flags against this same fixed context key.
            val context = LDContext.builder(ContextKind.DEFAULT, "anonymous-user-key")
                .anonymous(true)
                .build()
            // A zero-second wait: the client is handed back at once, whether or not its flags
            // have arrived yet.
            LDClientHandler.client = LDClient.init(this, config, context, 0)
        }
    }

    /**
     * The build type this app is built as ("production").
     */
    private fun currentBuildType(): AndroidBuildType =
        AndroidBuildType.entries.firstOrNull { it.asString == "production" } ?: AndroidBuildType.PRODUCTION

}

package com.garvivik.driverapp.android.mobile

import android.app.Application
import androidx.lifecycle.o0_2
import analytics.AnalyticsTracker3
import com.bumptech.glide.c_2
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.launchdarkly.sdk.android.c0_2
import com.launchdarkly.sdk.android.d0_2
import com.launchdarkly.sdk.android.d_2
import com.launchdarkly.sdk.android.f0_2
import com.launchdarkly.sdk.android.f_2
import com.launchdarkly.sdk.android.g0_2
import com.launchdarkly.sdk.android.k0_2
import com.launchdarkly.sdk.android.l0_2
import com.launchdarkly.sdk.android.n0_2
import com.launchdarkly.sdk.android.n_2
import com.launchdarkly.sdk.android.o_2
import com.launchdarkly.sdk.android.p_2
import com.launchdarkly.sdk.android.q_2
import com.garvivik.driverapp.android.mobile.utils.AndroidBuildType
import app.dashboard.RealmCloseObserver
import app.flags.LDFlagValueReader
import h.u0_2
import m7.i_2
import org.koin.android.ext.koin.androidContext
import shared.library.analytics.AnalyticsEnvironment
import shared.library.launchdarkly.LDClientHandler
import shared.library.launchdarkly.LDEnvironment
import shared.library.PlatformInfo
import shared.library.initKoin
import yc.k_2
import java.util.HashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

class DriverApplication: Application() {

    companion object {
        lateinit var instance: DriverApplication
    }

    override fun onCreate() {
        super.onCreate()

        // This runs before any other setup; reading the lateinit instance before onCreate throws.
        instance = this

        initKoin { androidContext(this@DriverApplication) }

        // This when has no else branch, so a new build type will not compile until it is mapped
        // here and in setUpLdEnvironment.
        val analyticsEnvironment = when (c_2.j()) {
            AndroidBuildType.DEBUG, AndroidBuildType.STAGING -> AnalyticsEnvironment.DEVELOPMENT
            AndroidBuildType.RELEASE -> AnalyticsEnvironment.PRODUCTION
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
        o0_2.I.F.a(RealmCloseObserver)
    }

    private fun setUpLdEnvironment(): LDEnvironment =
        when (c_2.j()) {
            AndroidBuildType.DEBUG,
            AndroidBuildType.STAGING -> LDEnvironment.DEVELOPMENT
            AndroidBuildType.RELEASE -> LDEnvironment.PRODUCTION
        }

    private fun setUpLDClientWithKey(environment: LDEnvironment) {
        // Share the client handler with the flag reader
        LDFlagValueReader.client = LDClientHandler

        // If no LD client is instantiated, initialize one
        if (LDClientHandler.client == null) {
            val configOptions = wb.e_2()
            val mobileKeys = HashMap<String, String>()
            // The name "default" is also used later to pick the primary client and the fallback
            // result, so all these uses must match.
            mobileKeys["default"] = environment.key
            val endpoints = p_2(n0_2.a, n0_2.b, n0_2.c)
            val dataSourceSettings = q_2()
            dataSourceSettings.a = 3600000
            dataSourceSettings.b = 1000
            val eventSettings = n_2()
            eventSettings.a = 100
            eventSettings.b = 900000
            eventSettings.c = 30000
            val httpSettings = o_2()
            httpSettings.a = 10000
            val config = f0_2(mobileKeys, endpoints, dataSourceSettings, eventSettings, httpSettings, true, configOptions)
            // Every install evaluates flags against this same fixed context key.
            val contextBuilder = LDContext.a(com.launchdarkly.sdk.c_2.B, "anonymous-user-key")
            contextBuilder.e = true
            val context = contextBuilder.a()
            LDClient.c(config)
            (LDClient.a().D as uc.a_2).d(
                LDLogLevel.INFO, "Initializing Client and waiting up to {} for initialization to complete", 0
            )

            val future: Future<*> = run initialize@{
                if (!context.r()) {
                    val exception = LaunchDarklyException(
                        "Client initialization requires a valid evaluation context (" + context.e() + ")"
                    )
                    return@initialize g0_2(exception, 0)
                }
                val initLogger = LDClient.c(config)
                val awaitFuture = c0_2()
                run start@{
                    var primaryClient: LDClient? = null
                    // All shared stores and the client map are built under the LDClient.K lock, so
                    // two concurrent initializations cannot both build them.
                    val clientContext = synchronized(LDClient.K) {
                        // A second initialization hands back the primary instance
                        if (LDClient.E != null) {
                            initLogger.D("LDClient.init() was called more than once! returning primary instance.")
                            return@initialize g0_2(LDClient.E["default"] as LDClient?, 1)
                        }
                        LDClient.H = f_2(initLogger)
                        LDClient.F = d_2(this, LDClient.H, initLogger)
                        val baseStore = k0_2(this, initLogger)
                        val dataStore = l0_2(baseStore, initLogger)
                        n9.a_2.K(baseStore, initLogger)
                        val builder = b5.l_2(27)
                        builder.C = null
                        builder.B = this
                        LDClient.G = builder.a()
                        LDClient.I = i_2(dataStore, LDClient.G, initLogger, 23)
                        LDClient.J = u0_2(dataStore, false)
                        val modifiedContext = LDClient.I.q(context)
                        val resolvedContext = LDClient.J.q(modifiedContext)
                        // Create one client per mobile key
                        val clients = HashMap<String, LDClient>()
                        // One client is built per mobile key, so with a single entry this builds
                        // exactly one client, which also becomes the primary one.
                        for ((name, mobileKey) in mobileKeys) {
                            val client: LDClient
                            val isDefault: Boolean
                            try {
                                client = LDClient(
                                    LDClient.F, LDClient.G, LDClient.H, k0_2(dataStore, mobileKey),
                                    resolvedContext, config, mobileKey, name
                                )
                                clients[name] = client
                                isDefault = mobileKey == config.a["default"]
                            } catch (e: LaunchDarklyException) {
                                // If a client cannot be built, the error completes the awaited
                                // future and no client is started; LDClient.E is not assigned on
                                // this path.
                                awaitFuture.c(e)
                                return@start
                            }
                            if (isDefault) {
                                primaryClient = client
                            }
                        }
                        LDClient.E = clients
                        resolvedContext
                    }
                    // The counter starts at the number of mobile keys and is given to the listener
                    // that each start call receives.
                    val remaining = AtomicInteger(config.a.size)
                    val listener = d0_2(remaining, awaitFuture, primaryClient)
                    // Start each client once
                    for (client in LDClient.E.values as Collection<LDClient>) {
                        val source = client.C
                        val started = synchronized(source) {
                            // A client whose n flag is set, or whose m flag was already true, is
                            // skipped; getAndSet marks m, so each client is started at most once.
                            if (source.n.get() || source.m.getAndSet(true)) {
                                null
                            } else {
                                source.g.c(source.p.get() as LDContext)
                                source.c(true, listener)
                            }
                        } ?: continue
                        if (started) {
                            val events = client.B
                            events.A.c(k_2(System.currentTimeMillis(), clientContext))
                        }
                    }
                }
                awaitFuture
            }

            val client = try {
                // A zero-second timeout means get never waits: unless the future has already
                // completed, it throws TimeoutException and the default entry of the client map is
                // used instead.
                future.get(0, TimeUnit.SECONDS) as LDClient?
            } catch (e: InterruptedException) {
                // Interruption and execution failures are logged and fall back to the default
                // entry of the client map, just as a timeout does.
                LDClient.a().t(e, "Exception during Client initialization: {}")
                LDClient.a().o(m9.d_2.h(e))
                LDClient.E["default"] as LDClient?
            } catch (e: ExecutionException) {
                LDClient.a().t(e, "Exception during Client initialization: {}")
                LDClient.a().o(m9.d_2.h(e))
                LDClient.E["default"] as LDClient?
            } catch (e: TimeoutException) {
                (LDClient.a().D as uc.a_2).d(
                    LDLogLevel.WARN,
                    "Client did not successfully initialize within {} seconds. It could be taking longer than expected to start up",
                    0
                )
                LDClient.E["default"] as LDClient?
            }
            LDClientHandler.client = client
        }
    }

}

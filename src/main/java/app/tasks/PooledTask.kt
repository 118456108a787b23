/*
 * Wraps many small, unrelated background and UI jobs in one Runnable, picking the job from the
 * integer kind and reading its two inputs from the untyped first and second properties. Each
 * branch casts first and second to the types it expects, so the creator must pair each kind with
 * matching objects, or run throws ClassCastException. Several branches hand their outcome to
 * another object rather than returning it: they complete a future or CompletionSource, release a
 * semaphore, count down a latch, or post a follow-up task to the UI thread. Kind 17 builds an
 * authorization intent and then posts a new kind-18 task carrying that intent to the UI thread, so
 * those two kinds are meant to run in that order.
 */
package app.tasks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import app.auth.callbacks.LoginErrorTask
import app.auth.callbacks.LoginViewTask
import app.coroutines.resume.AppUtils
import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import app.flags2.FlagCallback
import app.ui.base.LogoutErrorTask
import app.ui.binding.QuestCompletionDialogBinding
import app.util.ThreadGuard
import app.util2.MessageSink
import async.CompletionSource
import authservice.AuthService
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.q_2
import com.here.sdk.core.GeoCoordinates
import com.launchdarkly.sdk.android.j_2
import com.launchdarkly.sdk.android.p0_2
import com.launchdarkly.sdk.android.q0_2
import com.launchdarkly.sdk.android.w_2
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.BaseBottomSheetLogoutDialogFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLoginFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLogoutFragment
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListContainerFragment
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import dealer.workshop.MovingLocationModel
import events.EventSender
import futures.BaseFuture
import logging.FeatureChecks
import navigation.ViewBindings
import net.openid.appauth.AuthorizationManagementActivity
import oauth.AuthRequestBuilder
import oauth.AuthServiceConfig
import oauth.LogoutRequest
import quests.QuestDetailsUiModel
import requests.RequestRegistry
import shared.library.`PreferencesUtils$special$$inlined$inject$default$7`
import sources.BlockingSource
import storage.ItemCache
import transport.DefaultTransport
import transport.TransportDispatcher
import unnamed.GeneralUtils
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import kotlin.LazyThreadSafetyMode

/**
 * The three properties are read-only. Callers choose the branch through kind and must pass first
 * and second in the types that branch casts to, including the nullable cases in kinds 15 and 18.
 */
class PooledTask(val first: Any?, val kind: Int, val second: Any?) : Runnable {

        /**
         * Runs exactly one branch per call. Any kind without its own branch, such as 12, 13 or a
         * negative value, falls into the else branch and is treated as a FindMapFragment with a
         * MovingLocationModel.
         */
        override fun run() {
            when (kind) {
                0 -> {
                    val config = first as ThreadConfig
                    val runnable = second as Runnable
                    // The priority is applied to the current thread before the wrapped work starts
                    // and is not restored afterwards, so it stays in effect for later work on the
                    // same pooled thread.
                    Process.setThreadPriority(config.priority)
                    val policy = config.policy
                    // A null policy leaves the thread's existing StrictMode policy as it was.
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy)
                    }
                    runnable.run()
                }

                1 -> {
                    val callable = first as Callable<*>
                    val registration = second as g3_2
                    try {
                        // Success writes straight into the future held in registration.B. Any
                        // Exception from call() goes to registration.q instead, while Errors
                        // propagate to the thread.
                        val result = callable.call()
                        val future = registration.B as TaskFuture
                        // A null result is stored as the sentinel value before completing the future
                        val value = result ?: BaseFuture.NULL_VALUE
                        // The compare-and-set from null lets only the first completion win. If the
                        // future already holds a value, this result is dropped and complete is not
                        // called again.
                        if (BaseFuture.ATOMIC_HELPER.casValue(future, null, value)) {
                            BaseFuture.complete(future)
                        }
                    } catch (e: Exception) {
                        registration.q(e)
                    }
                }

                2 -> {
                    val semaphoreGuard = first as SemaphoreGuard
                    val runnable = second as Runnable
                    val semaphore = semaphoreGuard.semaphore
                    // Releasing in finally frees the permit even when the runnable throws. The
                    // guard is closed only after the permit is returned.
                    try {
                        runnable.run()
                    } finally {
                        semaphore.release()
                        semaphoreGuard.close()
                    }
                }

                3 -> {
                    val eventSender = first as EventSender
                    val cds = second as CountDownLatch
                    val transport = eventSender.transport
                    val priority = Priority.HIGHEST
                    // Only SQLException is absorbed here, and the latch is counted down after the
                    // try block.
                    try {
                        // Only a DefaultTransport is uploaded. Any other transport just logs a
                        // warning at level 5, which is Log.WARN, when that level is enabled for
                        // the tag.
                        if (transport is DefaultTransport) {
                            // The destination is re-wrapped with HIGHEST priority before it is
                            // handed to the shared dispatcher's uploader.
                            val event = transport.destination.withPriority(priority)
                            TransportDispatcher.getInstance().uploader.upload(event, 1)
                        } else {
                            val logTag = FeatureChecks.logTag("ForcedSender")
                            if (Log.isLoggable(logTag, 5)) {
                                Log.w(logTag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                            }
                        }
                    } catch (ignored: SQLException) {
                    }
                    // Releases one count of the latch so a thread waiting on this forced send can
                    // continue.
                    cds.countDown()
                }

                4 -> {
                    // The cast only checks the type of first. The static call receives nothing but
                    // the intent.
                    first as c1_2
                    c1_2.a(second as Intent)
                }

                5 -> {
                    val firebaseMessaging = first as FirebaseMessaging
                    val completionSource = second as CompletionSource
                    try {
                        // Exactly one outcome reaches the CompletionSource: either the returned
                        // value or the caught Exception.
                        completionSource.setResult(firebaseMessaging.a())
                    } catch (e: Exception) {
                        completionSource.setException(e)
                    }
                }

                6 -> {
                    val source = first as BlockingSource
                    val completionSource = second as CompletionSource
                    try {
                        // The blocking read runs on whichever thread executes this task, and its
                        // failure is passed on rather than thrown.
                        completionSource.setResult(source.getBlocking())
                    } catch (e: Exception) {
                        completionSource.setException(e)
                    }
                }

                7 -> {
                    val registry = first as RequestRegistry
                    val obj = second
                    p0_2.m(obj)
                    // The map and queue removals happen under one monitor, so code holding the
                    // same lock never sees obj in one collection but not the other. Removing an
                    // absent obj changes nothing in either collection.
                    synchronized((registry.guard as q_2).a) {
                        (registry.map as HashMap<Any?, Any?>).remove(obj);
                        (registry.queue as Queue<Any?>).remove(obj)
                        ItemCache.shared.lookup(obj);
                    }
                }

                8 -> {
                    val guard = first as ThreadGuard
                    val runnable = second as Runnable
                    try {
                        runnable.run()
                    } finally {
                        (guard.semaphore as Semaphore?)?.release()
                    }
                }

                9 -> {
                    (first as ThreadGuard).fail(second as Throwable)
                }

                10 -> {
                    val guard = first as ThreadGuard
                    val str = second as String
                    try {
                        (guard.sink as MessageSink).publish(str)
                    } catch (e: Exception) {
                        guard.report(e)
                    }
                }

                11 -> {
                    // The cast only checks the type of first; it is not used after that.
                    first as j_2
                    val runnable = second as Runnable
                    try {
                        // 10 is Android's THREAD_PRIORITY_BACKGROUND. If setting it fails, the
                        // error is ignored and the runnable still runs at the current priority.
                        Process.setThreadPriority(10)
                    } catch (e: Throwable) {
                    }
                    runnable.run()
                }

                14 -> {
                    val iterator = (first as w_2).e.iterator()
                    if (iterator.hasNext()) {
                        GeneralUtils.throwIfNotNull(iterator.next())
                        throw NullPointerException()
                    }
                }

                15 -> {
                    val dataSource = first as q0_2
                    val callback = second as FlagCallback?
                    synchronized(dataSource) {
                        val connection = dataSource.a
                        if (connection != null) {
                            connection.close()
                        }

                        dataSource.k = false;
                        dataSource.a = null
                        dataSource.p.o("Stopped.")
                    }

                    // The callback runs after the lock is released, and a null callback is
                    // skipped.
                    callback?.onSuccess(null)
                }

                16 -> {
                    val authConfig = first as AuthServiceConfig
                    val bttlsff: BaseBottomSheetLogoutDialogFragment = second as BaseBottomSheetLogoutDialogFragment
                    // Builds an end-session request and starts it from whichever host is
                    // available. An ActivityNotFoundException shows LogoutErrorTask variant 0 on
                    // the UI thread, and any other Exception shows variant 1.
                    try {
                        // Nothing is ever added, so the request always gets an empty, unmodifiable
                        // copy of this map.
                        val additionalParams = HashMap<String, String>();
                        val generateRandomToken = AppUtils.generateRandomToken()
                        // A fresh random state is made on each run. The emptiness check runs only
                        // when a token was returned, so a null state passes through to the
                        // request.
                        if (generateRandomToken != null) {
                            AppUtils.requireNotEmpty("state must not be empty", generateRandomToken)
                        }
                        // The lazy delegate is built and read in one expression, so the session is
                        // looked up on every run rather than cached between runs. A null sessionId
                        // is passed on without the check below.
                        val sessionId = (lazy(
                            LazyThreadSafetyMode.SYNCHRONIZED,
                            `PreferencesUtils$special$$inlined$inject$default$7`(PreferencesFacade.instance)
                        ).value as SessionState).sessionId;
                        if (sessionId != null) {
                            AppUtils.requireNotEmpty("idTokenHint must not be empty", sessionId)
                        }

                        val logoutRequest = LogoutRequest(
                            authConfig, sessionId, Uri.parse("fleetapp://logout"), generateRandomToken, null,
                                Collections.unmodifiableMap(HashMap(additionalParams))
                        );
                        val authService = AuthService(bttlsff.n0())
                        val createStartIntent = authService.getRequestIntent(logoutRequest, authService.customTabs().createIntent())
                        val intent = AuthorizationManagementActivity.v(authService.context as Context, logoutRequest, createStartIntent)
                        // When the host activity is the splash screen, the logout listener is
                        // handed to it before its launcher starts the intent, so the result can
                        // reach the listener.
                        if (bttlsff.F() is SplashActivity) {
                            val splashActivity = bttlsff.F() as SplashActivity
                            splashActivity.logoutCallback = bttlsff.logoutListener
                            splashActivity.resultLauncher.a(intent)
                        } else {
                            val parentFragmentManager = bttlsff.S
                            if (parentFragmentManager != null) {
                                // Every DashboardFragment in the list gets the listener and
                                // launches the intent. If none is found, or the manager or list is
                                // null, nothing is launched and no error is shown.
                                val fragments = parentFragmentManager.c.j()
                                if (fragments != null) {
                                    for (fragment in fragments) {
                                        if (fragment is DashboardFragment) {
                                            fragment.sessionHandler = bttlsff.logoutListener
                                            fragment.permissionLauncher.a(intent)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        if (e is ActivityNotFoundException) {
                            bttlsff.m0().runOnUiThread(LogoutErrorTask(bttlsff, 0))
                        } else {
                            bttlsff.m0().runOnUiThread(LogoutErrorTask(bttlsff, 1))
                        }
                    }
                }

                17 -> {
                    val authConfig = first as AuthServiceConfig
                    val loginFragment = second as BaseLoginFragment
                    // Builds an authorization request with the openid and offline_access scopes
                    // and a forced login prompt. The check on the literal "login" always passes.
                    try {
                        val requestBuilder =
                            AuthRequestBuilder(/* authConfig= */ authConfig, /* redirectUri= */ Uri.parse("fleetapp://auth"))
                        requestBuilder.scope = AppUtils.joinScopes(Arrays.asList("openid", "offline_access"))
                        AppUtils.requireNotEmpty("prompt must be null or non-empty", "login");
                        requestBuilder.prompt = "login";
                        val authRequest = requestBuilder.build()
                        val authService = AuthService(loginFragment.n0())
                        val createStartIntent = authService.getRequestIntent(authRequest, authService.customTabs().createIntent())
                        val intent = AuthorizationManagementActivity.v(authService.context as Context, authRequest, createStartIntent)
                        // The intent is built on the current thread and then handed to a kind-18
                        // task on the UI thread, which starts the launcher there.
                        loginFragment.m0().runOnUiThread(PooledTask(intent, 18, loginFragment))
                    } catch (e: Exception) {
                        // An ActivityNotFoundException selects LoginViewTask variant 0, and any
                        // other Exception selects variant 1.
                        if (e is ActivityNotFoundException) {
                            loginFragment.m0().runOnUiThread(LoginViewTask(loginFragment, 0))
                        } else {
                            loginFragment.m0().runOnUiThread(LoginViewTask(loginFragment, 1))
                        }
                    }
                }

                18 -> {
                    val intent = first as Intent?
                    val loginFragment = second as BaseLoginFragment
                    // A null intent does not start the launcher. It posts LoginViewTask variant 2
                    // to the UI thread instead.
                    if (intent != null) {
                        loginFragment.authLauncher.a(intent)
                    } else {
                        loginFragment.m0().runOnUiThread(LoginViewTask(loginFragment, 2))
                    }
                }

                19 -> {
                    val authConfig = first as AuthServiceConfig
                    val logoutFragment = second as BaseLogoutFragment
                    // Repeats the kind-16 request building, but starts the launcher directly from
                    // the thread running this task and reports failures with LoginErrorTask.
                    try {
                        val additionalParams = HashMap<String, String>()
                        val generateRandomToken = AppUtils.generateRandomToken()
                        if (generateRandomToken != null) {
                            AppUtils.requireNotEmpty("state must not be empty", generateRandomToken)
                        }
                        // A new lazy delegate is read on each run, so the latest session value is
                        // used. As in kind 16, a null sessionId skips the emptiness check.
                        val sessionId = (lazy(
                            LazyThreadSafetyMode.SYNCHRONIZED,
                            `PreferencesUtils$special$$inlined$inject$default$7`(PreferencesFacade.instance)
                        ).value as SessionState).sessionId;
                        if (sessionId != null) {
                            AppUtils.requireNotEmpty("idTokenHint must not be empty", sessionId)
                        }
                        val logoutRequest = LogoutRequest(
                            authConfig, sessionId, Uri.parse("fleetapp://logout"), generateRandomToken, null,
                                Collections.unmodifiableMap(HashMap(additionalParams))
                        );
                        val authService = AuthService(logoutFragment.n0())
                        val createStartIntent = authService.getRequestIntent(logoutRequest, authService.customTabs().createIntent())
                        logoutFragment.logoutLauncher.a(
                                AuthorizationManagementActivity.v(
                                        authService.context as Context,
                                        logoutRequest,
                                        createStartIntent
                                )
                        )
                    } catch (e: Exception) {
                        // An ActivityNotFoundException selects LoginErrorTask variant 0, and any
                        // other Exception selects variant 1.
                        if (e is ActivityNotFoundException) {
                            logoutFragment.m0().runOnUiThread(LoginErrorTask(logoutFragment, 0))
                        } else {
                            logoutFragment.m0().runOnUiThread(LoginErrorTask(logoutFragment, 1))
                        }
                    }
                }

                20 -> {
                    val questCompletionDialogBinding = first as QuestCompletionDialogBinding
                    val questDetailsUiModel = second as QuestDetailsUiModel

                    // With no chosen goal, null is passed as performanceGoalValue. The two
                    // averages are passed through unchanged.
                    questCompletionDialogBinding.performanceChart.updatePerformance(
                        averagePerformanceWhenGoalWasSet = questDetailsUiModel.averageWhenGoalWasSet,
                        averagePerformanceTowardsGoal = questDetailsUiModel.userAveragePerformance,
                        performanceGoalValue = questDetailsUiModel.chosenPerformanceGoal?.value
                    )
                }

                21 -> {
                    val fragment = first as QuestsListContainerFragment
                    val learningCategory = second as String
                    val navController = ViewBindings.findNavController(fragment)
                    // The category string is copied from the map into a Bundle under the same key,
                    // then passed as the navigation arguments with null navigation options.
                    val arguments = HashMap<String, String>()
                    arguments["selectedLearningCategoryType"] = learningCategory
                    val bundle = Bundle()
                    if (arguments.containsKey("selectedLearningCategoryType")) {
                        bundle.putString("selectedLearningCategoryType", arguments["selectedLearningCategoryType"])
                    }
                    navController.n(
                        R.id.action_learning_lesson_list, bundle,
                        null
                    )
                }

                22 -> {
                    val fragment = first as FindMapFragment
                    val searchTerm = second as String
                    // copy keeps every other filter field and replaces only searchTerm, then the
                    // view model receives the whole updated filter object.
                    val filters = fragment.viewModel.filters.value.copy(searchTerm = searchTerm)
                    fragment.viewModel.updateFilters(filters)
                }

                23 -> {
                    val fragment = first as FindMapFragment
                    val location = second as Location
                    // Latitude and longitude are copied from the Android Location, and the camera
                    // flies there using the fragment's flyToLocationMapMeasure.
                    val coords = GeoCoordinates(location.latitude, location.longitude)
                    fragment.flyToCoordinates(coords, fragment.flyToLocationMapMeasure)
                }

                else -> {
                    val fragment = first as FindMapFragment
                    val movingLocationModel = second as MovingLocationModel
                    // Follows the same path as kind 23, but the coordinates come from the
                    // MovingLocationModel's locationModel.
                    val location = movingLocationModel.locationModel
                    fragment.flyToCoordinates(
                        GeoCoordinates(location.latitude, location.longitude),
                        fragment.flyToLocationMapMeasure
                    )
                }
            }
        }


}

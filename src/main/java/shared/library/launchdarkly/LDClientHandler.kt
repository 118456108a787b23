package shared.library.launchdarkly

import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.launchdarkly.sdk.android.c0_2
import com.launchdarkly.sdk.android.d0_2
import com.launchdarkly.sdk.android.e0_2
import com.launchdarkly.sdk.android.g0_2
import com.launchdarkly.sdk.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.LDContextData
import app.logging2.AppLogger
import logging.putStringAttribute
import yc.k_2
import java.util.ArrayList
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds the client used by switchLDContext; while it is null, no context is identified and nothing
 * is awaited.
 */
object LDClientHandler {
    @JvmField
    var client: e0_2? = null

    /**
     * Without user data an anonymous context is used; equipment data is only read when user data
     * is present.
     */
    suspend fun switchLDContext(contextData: LDContextData) {
        val isDemoMode = contextData.isDemoMode
        val userContextData = contextData.userContextData
        val equipmentContextData = contextData.equipmentContextData

        val contextBuilderType = com.launchdarkly.sdk.c_2.B

        val context = if (userContextData != null) {
            val contexts = ArrayList<LDContext>()

            // ------------------------------------------------------------------
            // Handle the "user" context kind.
            // ------------------------------------------------------------------


            val userContextKey = if (isDemoMode) {
                "demo-user-key"
            } else {
                // In demo mode a fixed key replaces the staff reference, so every demo session
                // shares one user key.
                userContextData.externalStaffReference
            }

            // Create the user context builder.
            val userContextBuilder = LDContext.a(contextBuilderType, userContextKey)
            // Distinct kinds ("user", "equipment") let both contexts be combined into one
            // multi-context.
            userContextBuilder.a = com.launchdarkly.sdk.c_2.a("user")

            userContextBuilder.c("isDemoMode", LDValue.k(isDemoMode))
            userContextBuilder.putStringAttribute("countryCode", userContextData.countryCode)
            userContextBuilder.putStringAttribute(
                "customerReference",
                userContextData.externalCustomerReference
            )
            userContextBuilder.putStringAttribute("customerName", userContextData.customerName)

            contexts.add(userContextBuilder.a())

            // ------------------------------------------------------------------
            // Build the "equipment" context kind.
            // This only happens if equipmentContextData is not null.
            // ------------------------------------------------------------------

            if (equipmentContextData != null) {


                // Demo mode reuses the same fixed key for the equipment kind.
                val equipmentContextKey = if (isDemoMode) {
                    "demo-user-key"
                } else {
                    equipmentContextData.externalEquipmentReference
                }

                val equipmentContextBuilder = LDContext.a(contextBuilderType, equipmentContextKey)
                equipmentContextBuilder.a = com.launchdarkly.sdk.c_2.a("equipment")

                equipmentContextBuilder.putStringAttribute("brand", equipmentContextData.brand)
                equipmentContextBuilder.c("hasTortaDor", LDValue.k(equipmentContextData.hasTortaDor))
                equipmentContextBuilder.c("hasDepartureScheduling", LDValue.k(equipmentContextData.hasDepartureScheduling))
                equipmentContextBuilder.putStringAttribute("rtcType", equipmentContextData.rtcType.stringValue)

                // Add the built "equipment" context kind to the list of contexts.
                contexts.add(equipmentContextBuilder.a())

            }

            // Combine the collected contexts; a single context is used as it is.
            val contextArray = contexts.toTypedArray()
            if (contextArray.isEmpty()) {
                LDContext("multi-kind context must contain at least one kind")
            } else if (contextArray.size == 1) {
                contextArray[0]
            } else if (contextArray.any { it.q() }) {
                val multiContextBuilder = d_2()
                for (singleContext in contextArray) {
                    multiContextBuilder.a(singleContext)
                }
                multiContextBuilder.b()
            } else {
                LDContext.c(*contextArray)
            }

        } else {
            val anonymousContextKey = "anonymous-user-key"
            val anonymousContextBuilder = LDContext.a(contextBuilderType, anonymousContextKey)
            anonymousContextBuilder.e = true // Mark it as an anonymous context
            anonymousContextBuilder.a()
        }

        // Identify the new context on the client and its sibling instances.
        val ldClient = client

        // Stays null when no client is set, so the wait below returns at once.
        val future: Future<*>? = if (ldClient != null) {
            // A null or invalid context is never identified; a future built from the exception is
            // returned instead.
            if (context == null) {
                g0_2(LaunchDarklyException("Context cannot be null"), 0)
            } else if (!context.r()) {
                (ldClient.D.D as uc.a_2).d(
                    LDLogLevel.WARN,
                    "identify() was called with an invalid context: {}",
                    context.e()
                )
                g0_2(LaunchDarklyException("Invalid context: " + context.e()), 0)
            } else {
                // The context passes through both transforms in this order before any instance
                // sees it.
                val modifiedContext = e0_2.I.q(context)
                val customizedContext = e0_2.J.q(modifiedContext)
                val identifyFuture = c0_2()
                val allInstances = e0_2.E
                // Only use the registered instances if they include this client.
                val instances: Map<*, e0_2> =
                    if (allInstances != null && allInstances.values.any { it === ldClient }) {
                        allInstances
                    } else {
                        emptyMap<Any?, e0_2>()
                    }
                // The counter starts at the instance count; each iteration reports to
                // identifyCallback exactly once.
                val identifyCallback = d0_2(ldClient, AtomicInteger(instances.size), identifyFuture)
                for (instance in instances.values) {
                    instance.A.h = customizedContext
                    val dataManager = instance.C
                    val dataSource = dataManager.o.get() as wc.d_2?
                    val previousContext = dataManager.p.getAndSet(customizedContext) as LDContext
                    // An identical or equal context needs no reload and reports success
                    // immediately.
                    if (previousContext !== customizedContext && previousContext != customizedContext) {
                        if (dataSource != null && !dataSource.a(!dataManager.b.H.get(), customizedContext)) {
                            identifyCallback.onSuccess(null)
                        } else {
                            dataManager.c(true, identifyCallback)
                        }
                    } else {
                        identifyCallback.onSuccess(null)
                    }
                    // An identify event is recorded for every instance, whether or not data was
                    // reloaded.
                    val identifyEvent = k_2(System.currentTimeMillis(), customizedContext)
                    instance.B.A.c(identifyEvent)
                }
                identifyFuture
            }
        } else {
            null
        }

        // Safely wait for the future to complete without blocking the UI thread.
        try {
            // get() blocks, so it runs on the IO dispatcher; any exception from it is logged, not
            // rethrown.
            withContext(Dispatchers.IO) {
                // The .get() call is what blocks, so we keep it inside the IO context.
                future?.get()
            }
        } catch (e: Exception) {
            // Exceptions from the future are logged.
            AppLogger.error("Error while switching context", e)
        }
    }
}

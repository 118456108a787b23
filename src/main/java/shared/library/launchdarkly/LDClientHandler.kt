package shared.library.launchdarkly

import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.LDContextData
import app.logging2.AppLogger
import java.util.ArrayList
import java.util.concurrent.Future

/**
 * Holds the client used by switchLDContext; while it is null, no context is identified and nothing
 * is awaited.
 */
object LDClientHandler {
    @JvmField
    var client: LDClient? = null

    /**
     * Without user data an anonymous context is used; equipment data is only read when user data
     * is present.
     */
    suspend fun switchLDContext(contextData: LDContextData) {
        val isDemoMode = contextData.isDemoMode
        val userContextData = contextData.userContextData
        val equipmentContextData = contextData.equipmentContextData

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
            // Distinct kinds ("user", "equipment") let both contexts be combined into one
            // multi-context.
            val userContextBuilder = LDContext.builder(ContextKind.of("user"), userContextKey)

            userContextBuilder.set("isDemoMode", isDemoMode)
            userContextBuilder.set("countryCode", userContextData.countryCode)
            userContextBuilder.set(
                "customerReference",
                userContextData.externalCustomerReference
            )
            userContextBuilder.set("customerName", userContextData.customerName)

            contexts.add(userContextBuilder.build())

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

                val equipmentContextBuilder = LDContext.builder(ContextKind.of("equipment"), equipmentContextKey)

                equipmentContextBuilder.set("brand", equipmentContextData.brand)
                equipmentContextBuilder.set("hasTortaDor", equipmentContextData.hasTortaDor)
                equipmentContextBuilder.set("hasDepartureScheduling", equipmentContextData.hasDepartureScheduling)
                equipmentContextBuilder.set("rtcType", equipmentContextData.rtcType.stringValue)

                // Add the built "equipment" context kind to the list of contexts.
                contexts.add(equipmentContextBuilder.build())

            }

            // Combine the collected contexts; a single context is used as it is.
            if (contexts.size == 1) contexts[0] else LDContext.createMulti(*contexts.toTypedArray())

        } else {
            val anonymousContextKey = "anonymous-user-key"
            // Mark it as an anonymous context
            LDContext.builder(anonymousContextKey).anonymous(true).build()
        }

        // Identify the new context on the client. Stays null when no client is set, so the wait
        // below returns at once; an invalid context is logged and not identified.
        val ldClient = client
        val future: Future<*>? = if (ldClient != null && !context.isValid) {
            AppLogger.logInfo("identify() was called with an invalid context: ${context.error}")
            null
        } else {
            ldClient?.identify(context)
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
            AppLogger.logError("Error while switching context", e)
        }
    }
}

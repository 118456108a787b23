/*
 * Runs a rule task in one of two modes, fixed by the constructor that built it. Mode 0 queries
 * historical events through the function's engine extension API, taking a request list and a
 * string from the params array. If anything fails, the result is 0. Mode 1 takes an object
 * produced by target from the context's token finder and transformer, then casts it to the stored
 * class. A failed cast returns null.
 */
package app.rules

import app.functions.HistoricalEventsFunction
import app.history.queryHistoricalEvents
import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.rulesengine.a_2
import com.adobe.marketing.mobile.rulesengine.c_2
import java.io.Serializable
import java.util.ArrayList

internal class RulesEngineTask : RuleTask {

    private val mode: Int
    private val target: Any?
    private val args: Serializable?

    constructor(function: HistoricalEventsFunction, params: Array<Any?>) {
        // params must hold a List of EventHistoryRequest at index 0 and a String at index 1. A
        // wrong type or a short array throws inside execute, and the catch turns that into 0.
        mode = 0; target = function; args = params as Serializable?
    }

    constructor(c1: Class<*>, s: String) {
        // target stays null when parsing yields no TypeReflection, and the class is kept in args
        // for the cast.
        mode = 1; target = companionTarget(s); args = c1 as Serializable?
    }

    override fun execute(context: TaskContext): Any? {
        return when (mode) {
            0 -> {
                val function = target as HistoricalEventsFunction
                val params = args as Array<Any?>
                try {
                    val requests: List<EventHistoryRequest> =
                        params[0] as List<EventHistoryRequest>
                    val s: String = params[1] as String
                    queryHistoricalEvents(requests, s, function.engine.extensionApi)
                } catch (e: Exception) {
                    0
                }
            }
            else -> {
                // With a null target, obj is null, and Class.cast(null) returns null without
                // throwing.
                val assertTool = target as a_2?
                val obj: Any? = assertTool?.b(context.tokenFinder, context.transformer)

                try {
                    val clazz = args as Class<*>
                    clazz.cast(obj)
                } catch (exception: ClassCastException) {
                    null
                }
            }
        }
    }

    companion object {
        // content of the first parsed segment when it is a TypeReflection, else null
        private fun companionTarget(s: String): Any? {
            val matches: ArrayList<*> =
                c_2.a(s, c_2.a)
            // The size check avoids indexing into an empty result.
            return if (matches.size > 0 && matches[0] is TypeReflection) {
                (matches[0] as TypeReflection).factory
            } else {
                null
            }
        }
    }
}

package shared.library.remoteheater.timers.datasource

import kotlinx.serialization.Serializable

/** The body of the heater service's 400 answer: the problems found, each with its code. */
@Serializable
data class RHRequestProblemDetails(val errors: List<RHRequestProblem> = emptyList())

@Serializable
data class RHRequestProblem(val code: String? = null, val message: String? = null)

package state

/** One step of a request that a screen follows: where it stands and, once it ends, its [data]. */
class FlowState<out T>(val status: Status, val data: T? = null) {

    enum class Status { LOADING, SUCCESS, ERROR, TIMEOUT, NETWORK_ERROR }
}

package shared.library.garnetor.usecases

import errors.ErrorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import shared.library.FlowWrapper
import shared.library.core.commonChannelFlow

/**
 * A GarneTor use case's flow as its view models collect it: what the request throws (a refused or failed call) ends
 * the flow with a FailureState, as the base use cases' flows do, for the callbacks' failure branches to handle.
 */
internal fun garneTorFlow(flow: Flow<*>): FlowWrapper = FlowWrapper(channelFlow<Any?> {
    commonChannelFlow<Any?>(this, { flow.collect { value -> send(value) } }, null, false, ErrorMapper(null))
})

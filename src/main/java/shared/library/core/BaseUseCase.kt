/*
 * Base for use cases that return their work as a FlowWrapper. A subclass passes a block and an
 * error code. The base runs the block in a cold flow or a channel flow, sends anything the block
 * throws to a shared error routine with an ErrorMapper built from that code, and moves the
 * upstream work onto the Default dispatcher. The companion holds static forms for Java callers. In
 * those forms a bitmask says which optional arguments fall back to their defaults. Apart from the
 * dispatcher no state is kept, so one instance can start any number of flows.
 */
package shared.library.core

import errors.ErrorMapper
import flow.operators.CatchingFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import shared.library.FlowWrapper

abstract class BaseUseCase {

    /**
     * Despite its name this holds a dispatcher. flowOn moves the block and the error handling onto
     * it, while collection stays in the collector's own context.
     */
    @JvmField
    val scope: CoroutineDispatcher = Dispatchers.Default

    /**
     * CatchingFlow catches what the upstream flow throws and hands the collector and the cause to
     * commonFlowError. A null onError or errorCode is passed on as is.
     */
    fun commonFlow(
        onError: (suspend FlowCollector<Any?>.(Throwable) -> Unit)?,
        skipGenericError: Boolean,
        errorCode: Any?,
        block: suspend FlowCollector<Any?>.() -> Unit
    ): FlowWrapper = FlowWrapper(CatchingFlow(flow<Any?> { this.commonFlow<Any, Any>(block) }) { collector, cause ->
        collector.commonFlowError(cause, onError, skipGenericError, ErrorMapper(errorCode))
    }.flowOn(scope))

    /**
     * Equivalent to commonFlow(null, false, errorCode, block).
     */
    fun commonFlowWithDefaults(errorCode: Any?, block: suspend FlowCollector<Any?>.() -> Unit): FlowWrapper =
        commonFlow(null, false, errorCode, block)

    /**
     * The block sends into a channel with the default buffer; with SUSPEND, the producer waits when
     * the buffer is full rather than dropping values.
     */
    fun commonChannelFlow(
        onError: (suspend ProducerScope<Any?>.(Throwable) -> Unit)?,
        skipGenericError: Boolean,
        errorCode: Any?,
        block: suspend ProducerScope<Any?>.() -> Unit
    ): FlowWrapper = FlowWrapper(channelFlow<Any?> {
        // The producer scope is both where the block sends values and where errors are reported,
        // so failures reach the same channel as the results.
        commonChannelFlow<Any?>(this, block, onError, skipGenericError, ErrorMapper(errorCode))
    }.flowOn(scope))

    /** The forms the Java use cases call. */
    companion object {
        // Only bit 1 of i is read: i = 1 drops onError and i = 0 keeps it. skipGenericError is
        // always false here, and any other bits are ignored.
        @JvmStatic
        @JvmName("commonFlow\$default")
        fun commonFlowDefault(
            baseUseCase: BaseUseCase,
            onError: (suspend FlowCollector<Any?>.(Throwable) -> Unit)?,
            errorCode: Any?,
            block: suspend FlowCollector<Any?>.() -> Unit,
            i: Int
        ): FlowWrapper = baseUseCase.commonFlow(if (i and 1 != 0) null else onError, false, errorCode, block)

        // Forwards unchanged to commonFlowDefault, so the same mask rule applies.
        @JvmStatic
        @JvmName("commonFlowWithDefaults\$default")
        fun commonFlowWithDefaultsDefault(
            baseUseCase: BaseUseCase,
            onError: (suspend FlowCollector<Any?>.(Throwable) -> Unit)?,
            errorCode: Any?,
            block: suspend FlowCollector<Any?>.() -> Unit,
            i: Int
        ): FlowWrapper = commonFlowDefault(baseUseCase, onError, errorCode, block, i)

        // This has no JvmName, so Java sees it under the plain name with five arguments. Unlike
        // the instance method, it accepts an onError, which survives when bit 1 of i is clear.
        @JvmStatic
        fun commonFlowWithDefaults(
            baseUseCase: BaseUseCase,
            onError: (suspend FlowCollector<Any?>.(Throwable) -> Unit)?,
            errorCode: Any?,
            block: suspend FlowCollector<Any?>.() -> Unit,
            i: Int
        ): FlowWrapper = commonFlowDefault(baseUseCase, onError, errorCode, block, i)

        /**
         * Bit 1 clears onError and bit 2 resets skipGenericError to false.
         */
        @JvmStatic
        @JvmName("commonChannelFlow\$default")
        fun commonChannelFlowDefault(
            baseUseCase: BaseUseCase,
            onError: (suspend ProducerScope<Any?>.(Throwable) -> Unit)?,
            skipGenericError: Boolean,
            errorCode: Any?,
            block: suspend ProducerScope<Any?>.() -> Unit,
            i: Int
        ): FlowWrapper = baseUseCase.commonChannelFlow(
            if (i and 1 != 0) null else onError,
            if (i and 2 != 0) false else skipGenericError,
            errorCode,
            block
        )
    }
}

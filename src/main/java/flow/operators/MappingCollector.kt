/*
 * Adapts one flow collector to five jobs chosen by the type number, and collector and payload are
 * cast to different types in each job. Type 0 runs a suspending action and then forwards the
 * value. Type 1 turns feature flags into availability booleans and keeps
 * FeatureConfiguration.availableFeatures in step. Type 2, type 3 and any other value push results
 * into the channel of the ChannelProducer passed as payload. Wrong argument types surface only at
 * emit, as ClassCastException.
 */
package flow.operators

import app.coroutines.resume.ChannelProducer
import app.coroutines.resume.EmitScope
import app.coroutines.resume.VehicleSession
import app.flags.Flag
import app.logging2.AppLogger
import app.tortador.TortaDorConfig
import app.tortador.TortaDorState
import app.tortador.uimodels.RHTimerListUiModel
import app.result.CanceledState
import app.result.SuccessState
import app.session.SessionUtils
import app.cache.VeldaRiaModel
import featureconfig.data.RHStartStopSettingsRequest
import kotlinx.coroutines.flow.FlowCollector
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.tortador.startstop.usecase.ObserveHeaterSettingsRequestsUseCase
import shared.library.tortador.timers.usecase.ObserveTimerListUseCase

class MappingCollector(
    val collector: Any?,
    val type: Int,
    val payload: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> { // runs the action, then passes the value on
                val downstream = collector as FlowCollector<Any?>
                // The action is awaited before forwarding, so downstream sees a value only after
                // the action has run for it; if the action throws, the value is not emitted.
                val function = payload as suspend (Any?) -> Any?

                function(value)

                downstream.emit(value)
            }

            1 -> { // feature availability for the matching flag
                val enablersCollector = collector as FlowCollector<Any?>
                val flagKey = (value as Flag).key
                val featureTypeEnum = payload as FeatureTypeEnum
                val ldFlag = featureTypeEnum.LDFlag
                // Only a flag whose key equals the feature's flag key produces a boolean; other
                // flags give null and emit nothing.
                val enabled: Boolean? = if (flagKey == ldFlag?.key) {
                    val featureConfig = FeatureConfiguration
                    // The contains check keeps the shared set free of duplicates; when the feature
                    // should not be added, it is removed whether or not it is present.
                    if (featureConfig.shouldAddFeatureOfType(featureTypeEnum) && !FeatureConfiguration.availableFeatures
                            .contains(featureTypeEnum)
                    ) {
                        FeatureConfiguration.availableFeatures.add(featureTypeEnum)
                    } else if (!featureConfig.shouldAddFeatureOfType(featureTypeEnum)) {
                        FeatureConfiguration.availableFeatures.remove(featureTypeEnum)
                    }

                    featureConfig.shouldAddFeatureOfType(featureTypeEnum)
                } else null

                if (enabled != null) {
                    enablersCollector.emit(enabled)
                }
            }

            2 -> { // heater settings
                // A null request is skipped, so nothing is sent for it.
                val settings = value as RHStartStopSettingsRequest?
                settings?.let {
                    // Missing fields fall back to defaults: a request with only maxTemperature 25
                    // becomes TortaDorConfig(21, 25, false, true).
                    val isHeatingAllowed = it.heatingEnabled ?: false
                    val isCoolingAllowed = it.coolingEnabled ?: true
                    val minTemp = it.minTemperature ?: 21
                    val maxTemp = it.maxTemperature ?: 30

                    val heaterSettings = TortaDorConfig(minTemp, maxTemp, isHeatingAllowed, isCoolingAllowed)
                    val state = TortaDorState(heaterSettings, it.requestState)

                    // Here collector is the use case, used only for its class name in the log
                    // line.
                    val requestsUseCase = this.collector as ObserveHeaterSettingsRequestsUseCase
                    AppLogger.logInfo("${requestsUseCase::class.simpleName} - emit data with state ${state.requestState}")
                    val emitScope = this.payload as EmitScope<*>
                    (emitScope as ChannelProducer<Any?>).channel.send(SuccessState(state))
                }
            }

            3 -> { // vehicle changed: stop the timer list and cancel
                // The value is only type-checked, so any vehicle model triggers the stop and the
                // cancel.
                value as VeldaRiaModel
                val timerListUseCase = this.collector as ObserveTimerListUseCase
                timerListUseCase.stopPollingAndObserving()

                val emitScope = this.payload as EmitScope<*>
                (emitScope as ChannelProducer<Any?>).channel.send(CanceledState)
            }

            else -> { // timer list, passed on while the session is active
                // While the session is inactive the list is dropped, not queued; a null list is
                // still sent as SuccessState(null) while the session is active.
                val timerList = value as RHTimerListUiModel?
                if (SessionUtils.isActive(this.collector as VehicleSession)) {
                    val emitScope = this.payload as EmitScope<*>
                    (emitScope as ChannelProducer<Any?>).channel.send(SuccessState(timerList))
                }
            }
        }
    }
}

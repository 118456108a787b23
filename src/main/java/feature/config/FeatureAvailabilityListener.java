/*
 * Collects a flow of Boolean availability values for one feature, logs each value, and forwards it
 * wrapped in SuccessState to a coroutine producer channel. Each emit finishes only once the
 * channel has taken the value, so a slow consumer holds back the upstream flow.
 */
package feature.config;

import kotlin.coroutines.Continuation;
import app.logging2.AppLogger;
import app.result.SuccessState;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import shared.library.featureconfiguration.FeatureTypeEnum;
import shared.library.featureconfiguration.ObserveFeatureAvailabilityUseCase;

public final class FeatureAvailabilityListener implements FlowCollector {
    public final ProducerScope collector;
    public final FeatureTypeEnum featureType;
    public final ObserveFeatureAvailabilityUseCase featureAvailabilityUseCase;

    public FeatureAvailabilityListener(ObserveFeatureAvailabilityUseCase featureConfiguration, FeatureTypeEnum featureType, ProducerScope collector) {
        this.featureAvailabilityUseCase = featureConfiguration;
        this.featureType = featureType;
        this.collector = collector;
    }

    @Override
    public final Object emit(Object availability, Continuation frame) {
        // Assumes the upstream flow emits Boolean; any other element type throws
        // ClassCastException here.
        boolean booleanValue = ((Boolean) availability).booleanValue();
        // The log names the use case by its runtime class, so a subclass shows its own simple
        // name.
        AppLogger.logInfo(Reflection.getOrCreateKotlinClass(this.featureAvailabilityUseCase.getClass()).getSimpleName() + " feature " + this.featureType + " changed availability to " + booleanValue);
        // send may suspend until the channel accepts the value.
        Object result = this.collector.send(new SuccessState(booleanValue), frame);
        // Returning COROUTINE_SUSPENDED tells the calling state machine that emit suspended and
        // will resume later; any other result means the send finished and emit completes with
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

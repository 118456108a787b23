package feature.config;

import app.coroutines.Continuation;
import app.logging2.AppLogger;
import app.result.SuccessState;
import app.support.util.Reflection;

import channels.ChannelProducer;
import channels.EmitScope;

import flow.operators.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.Logger;

import shared.library.featureconfiguration.FeatureTypeEnum;
import shared.library.featureconfiguration.ObserveFeatureAvailabilityUseCase;

/**
 * Forwards each availability change of one feature type into the producer channel as a
 * SuccessState, logging it first.
 */
public final class FeatureAvailabilityListener implements FlowCollector {
    public final EmitScope collector;
    public final FeatureTypeEnum featureType;
    public final ObserveFeatureAvailabilityUseCase featureAvailabilityUseCase;

    public FeatureAvailabilityListener(ObserveFeatureAvailabilityUseCase featureConfiguration, FeatureTypeEnum featureType, EmitScope collector) {
        this.featureAvailabilityUseCase = featureConfiguration;
        this.featureType = featureType;
        this.collector = collector;
    }

    @Override
    public final Object emit(Object availability, Continuation frame) {
        // A non-Boolean value throws ClassCastException; null throws NullPointerException.
        boolean booleanValue = ((Boolean) availability).booleanValue();
        Logger logger = AppLogger.logger;
        AppLogger.logInfo(Reflection.factory.getOrCreateKotlinClass(this.featureAvailabilityUseCase.getClass()).getSimpleName() + " feature " + this.featureType + " changed availability to " + booleanValue);
        // The collector must be a ChannelProducer. send may suspend until the channel accepts the
        // value.
        Object result = ((ChannelProducer) this.collector).channel.send(new SuccessState(booleanValue), frame);
        // Passes the suspension marker through so the caller resumes after send completes.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

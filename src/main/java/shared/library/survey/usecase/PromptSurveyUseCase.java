/*
 * Produces the survey prompt outcome as a flow. showPrompt hands BaseUseCase a suspend block bound
 * to this instance, together with PromptSurveyError.errorCode. Two static helpers, each logging
 * first, send either EmptyState or a SuccessState wrapping a SurveyPromptUiModel to a given
 * collector. Both helpers follow the continuation-passing convention, returning
 * COROUTINE_SUSPENDED when emit suspends and Unit otherwise. The two injected dependencies are
 * lazies created in SYNCHRONIZED mode.
 */
package shared.library.survey.usecase;

import com.google.android.gms.internal.measurement.n5_2;

import app.clock.ClockProvider;

import app.coroutines.Continuation;

import di.KoinContext;

import flow.operators.FlowCollector;

import helpers.MapUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lazyinit.Lazy;

import app.logging2.AppLogger;

import app.support.util.TypeReflection;

import app.result.EmptyState;
import app.result.SuccessState;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.survey.PromptSurveyError;

import app.survey.SurveyPromptUiModel;

public final class PromptSurveyUseCase extends BaseUseCase implements ClockProvider {
    public final Lazy dependencyOne;
    public final Lazy dependencyTwo;

    public PromptSurveyUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.dependencyOne = kotlin.a_2.c(lazyThreadSafetyMode, new PromptSurveyUseCase$special$$inlined$inject$default$1(this));
        this.dependencyTwo = kotlin.a_2.c(lazyThreadSafetyMode, new PromptSurveyUseCase$special$$inlined$inject$default$2(this));
    }

    public static final Object emitEmpty(PromptSurveyUseCase promptSurveyUseCase, FlowCollector flowCollector, Continuation continuation) {
        StringBuilder builder = new StringBuilder();
        n5_2.z(TypeReflection.factory, PromptSurveyUseCase.class, builder, " - emit empty");
        EmptyState emptyState = EmptyState.INSTANCE;
        // EmptyState.INSTANCE is a single shared object, so every empty result hands collectors
        // the same instance.
        Object result = flowCollector.emit(emptyState, continuation);
        // Passing COROUTINE_SUSPENDED back lets the caller suspend until the collector has taken
        // the value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final Object emitData(PromptSurveyUseCase promptSurveyUseCase, FlowCollector flowCollector, SurveyPromptUiModel surveyPromptUiModel, Continuation continuation) {
        AppLogger.logInfo(TypeReflection.factory.getOrCreateKotlinClass(PromptSurveyUseCase.class).getSimpleName() + " - emit data");
        // A new SuccessState is built on each call, wrapping the model exactly as passed in.
        Object result = flowCollector.emit(new SuccessState(surveyPromptUiModel), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final FlowWrapper showPrompt() {
        // The block receives this instance, so it can reach both lazy dependencies and call
        // emitEmpty or emitData with its collector.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, PromptSurveyError.errorCode, new PromptSurveyUseCase$execute$1(this, null), 3);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.globalContext();
    }
}

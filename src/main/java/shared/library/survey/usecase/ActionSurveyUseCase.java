/*
 * Carries out one survey action for a given locale. The constructor logs the action and locale,
 * then creates two injected dependencies as lazies in SYNCHRONIZED mode. runAction hands
 * BaseUseCase a suspend block bound to this instance, so the block can read action, locale and
 * both dependencies, together with ActionSurveyError.errorCode, and returns the resulting
 * FlowWrapper.
 */
package shared.library.survey.usecase;

import app.clock.ClockProvider;

import di.KoinContext;

import helpers.MapUtils;

import kotlin.LazyThreadSafetyMode;

import lazyinit.Lazy;

import app.logging2.AppLogger;

import app.support.util.TypeReflection;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.survey.ActionSurveyError;
import shared.library.survey.domain.SurveyAction;

public final class ActionSurveyUseCase extends BaseUseCase implements ClockProvider {
    public final SurveyAction action;
    public final Lazy dependencyOne;
    public final Lazy dependencyTwo;
    public final String locale;

    public ActionSurveyUseCase(SurveyAction action, String locale) {
        this.action = action;
        this.locale = locale;
        // The log line is written on every construction, before the dependencies are set up, so it
        // appears even if no flow is ever run; it prints the action through its toString.
        AppLogger.logInfo(TypeReflection.factory.getOrCreateKotlinClass(ActionSurveyUseCase.class).getSimpleName() + " - started with action: " + action + " and locale: " + locale);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.dependencyOne = kotlin.a_2.c(lazyThreadSafetyMode, new ActionSurveyUseCase$special$$inlined$inject$default$1(this));
        this.dependencyTwo = kotlin.a_2.c(lazyThreadSafetyMode, new ActionSurveyUseCase$special$$inlined$inject$default$2(this));
    }

    public final FlowWrapper runAction() {
        // Each call builds a new block and a new FlowWrapper over the same action and locale.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, ActionSurveyError.errorCode, new ActionSurveyUseCase$execute$1(this, null), 3);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.globalContext();
    }
}

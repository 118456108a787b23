/*
 * Runs the survey display-info storage operations as suspend functions. Each one switches to
 * DispatcherHolder.dispatcher through MapUtils.withContext and passes the caller's continuation
 * along. Reads and updates return the block's result as is, while the two launch-count operations
 * return only Unit.
 */
package shared.library.survey.datasource;

import app.clock.ClockProvider;

import app.coroutines.Continuation;

import di.KoinContext;

import dispatch.DispatcherHolder;

import helpers.MapUtils;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import shared.library.survey.domain.SurveyDisplayInfoDao;

public final class SurveyRealmDbOperations implements ClockProvider {
    public static Object getSurveyDisplayInfo(Continuation continuation) {
        return MapUtils.withContext(continuation, DispatcherHolder.dispatcher, new SurveyRealmDbOperations$getSurveyDisplayInfo$2(2, null));
    }

    public static Object incrementLaunchCount(Continuation continuation) {
        Object result = MapUtils.withContext(continuation, DispatcherHolder.dispatcher, new SurveyRealmDbOperations$incLaunchCount$2(2, null));
        // When withContext suspends it returns COROUTINE_SUSPENDED, and that marker must be passed
        // back so the caller suspends too; otherwise the block's value is dropped and Unit is
        // returned, as a Unit-returning suspend function does.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object resetLaunchCount(Continuation continuation) {
        Object result = MapUtils.withContext(continuation, DispatcherHolder.dispatcher, new SurveyRealmDbOperations$resetLaunchCount$2(2, null));
        // Same suspend-or-Unit handling as incrementLaunchCount.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object updateSurveyDisplayInfo(SurveyDisplayInfoDao surveyDisplayInfoDao, Continuation continuation) {
        return MapUtils.withContext(continuation, DispatcherHolder.dispatcher, new SurveyRealmDbOperations$updateSurveyDisplayInfo$2(surveyDisplayInfoDao, null));
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.globalContext();
    }
}

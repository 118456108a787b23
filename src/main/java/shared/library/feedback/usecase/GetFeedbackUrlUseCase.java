/*
 * Keeps the feedback URL given at construction and one dependency set up in SYNCHRONIZED mode.
 * execute returns the FlowWrapper from BaseUseCase.commonFlowWithDefaults$default, given
 * GetFeedbackUrlError.code and an execute block bound to this instance.
 */
package shared.library.feedback.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.feedback.GetFeedbackUrlError;

import wh.e_2;

public final class GetFeedbackUrlUseCase extends BaseUseCase implements jm.a_2 {
    public final String feedbackUrl;
    public final e_2 lazyDependency;

    /**
     * GetFeedbackUrlUseCase is a use case for getting the feedback url
     */
    public GetFeedbackUrlUseCase(String feedbackUrl) {
        // The URL is stored as given, with no null or format check, and being final it cannot be
        // replaced afterwards.
        this.feedbackUrl = feedbackUrl;
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new GetFeedbackUrlUseCase$special$$inlined$inject$default$1(this));
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, GetFeedbackUrlError.code, new GetFeedbackUrlUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}

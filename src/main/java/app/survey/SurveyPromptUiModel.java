/*
 * Immutable survey prompt state holding a required raw list of actions and a long delay. Equality,
 * hashing and toString use both fields, and the actions are compared with the list's own equals.
 */
package app.survey;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyPromptUiModel {
    public final List actions;
    public final long delay;

    public SurveyPromptUiModel(long delay, List actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // The list reference is stored as given, so later changes to that list change this model's
        // equals and hashCode.
        this.actions = actions;
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurveyPromptUiModel)) {
            return false;
        }
        SurveyPromptUiModel other = (SurveyPromptUiModel) o;
        if (!Intrinsics.areEqual(actions, other.actions)) {
            return false;
        }
        return delay == other.delay;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of delay before it is added.
        return (actions.hashCode() * 31) + Long.hashCode(delay);
    }

    @Override
    public final String toString() {
        return "SurveyPromptUiModel(actions=" + actions + ", delay=" + delay + ")";
    }
}

/*
 * Singleton results.Result that, unlike UnknownOutcome, is not a QuestOutcome; equality is by
 * type, and hashCode and toString are fixed.
 */
package quests;

import results.Result;

public final class UnknownResult extends Result {
    public static final UnknownResult INSTANCE = new UnknownResult();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof UnknownResult;
    }

    @Override
    public final int hashCode() {
        return 517029455;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}

/*
 * Singleton quest outcome whose toString is "Unknown", the same text as UnknownResult; the two
 * still never compare equal, because each equals checks only its own type.
 */
package quests;

public final class UnknownOutcome extends QuestOutcome {
    public static final UnknownOutcome INSTANCE = new UnknownOutcome();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof UnknownOutcome;
    }

    @Override
    public final int hashCode() {
        return 4218700;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}

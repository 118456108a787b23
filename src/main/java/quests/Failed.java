/*
 * Singleton quest outcome meaning failure; any Failed instance equals any other, and hashCode and
 * toString return fixed constants.
 */
package quests;

public final class Failed extends QuestOutcome {
    public static final Failed INSTANCE = new Failed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Failed;
    }

    @Override
    public final int hashCode() {
        return -2103936773;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}

/*
 * Singleton quest outcome meaning success; equality is by type, so any Succeeded equals any other,
 * and hashCode and toString are constants.
 */
package quests;

public final class Succeeded extends QuestOutcome {
    public static final Succeeded INSTANCE = new Succeeded();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Succeeded;
    }

    @Override
    public final int hashCode() {
        return -440877853;
    }

    @Override
    public final String toString() {
        return "Succeeded";
    }
}

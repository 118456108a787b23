/*
 * Maps each BadgeDemoType constant, indexed by its ordinal, to a fixed case number from 1 to 5, so
 * that switch code can branch on badge types through small integers.
 */
package accomplishments.badges;

import shared.library.garnetor.domain.accomplishments.badges.BadgeDemoType;

public abstract class BadgeDemoTypeMapping {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$accomplishments$badges$BadgeDemoType;

    static {
        // The array is sized from the enum at runtime, so any constant not listed below keeps 0.
        // Each lookup is wrapped so that a constant missing at runtime throws NoSuchFieldError,
        // which is caught and skipped.
        int[] ordinals = new int[BadgeDemoType.values().length];
        try {
            ordinals[BadgeDemoType.JUNIOR_LEARNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BadgeDemoType.JUNIOR_CHALLENGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BadgeDemoType.TEN_QUESTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BadgeDemoType.TWENTY_FIVE_LESSONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BadgeDemoType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$garnetor$domain$accomplishments$badges$BadgeDemoType = ordinals;
    }
}

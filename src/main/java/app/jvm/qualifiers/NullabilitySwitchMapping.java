/*
 * Maps NullabilityQualifier ordinals to case numbers for switch statements: NULLABLE to 1,
 * NOT_NULL to 2, and every other constant to 0.
 */
package app.jvm.qualifiers;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilitySwitchMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

    static {
        int[] qualifiers = new int[NullabilityQualifier.values().length];
        // Each store has its own guard, so a constant missing from the runtime enum leaves its
        // slot at 0 instead of failing class initialization.
        try {
            qualifiers[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            qualifiers[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = qualifiers;
    }
}

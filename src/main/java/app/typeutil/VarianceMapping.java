/*
 * Lookup table from each Variance ordinal to a case number (1, 2 or 3) for the three listed
 * constants, built once when the class loads.
 */
package app.typeutil;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    // Maps each Variance constant to its switch case index.
    static {
        int[] mapping = new int[Variance.values().length];
        try {
            // Each write sits in its own try, so a missing constant leaves only its slot at 0 and
            // the remaining writes still run.
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = mapping;
    }
}

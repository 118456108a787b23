/*
 * Describes the default nullability and mutability qualifiers for one signature position, plus
 * definitely-not-null and warning-only flags. SignatureBuilder attaches these to parameters and
 * return types.
 */
package app.jvm.qualifiers;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class DefaultQualifiers {
    /**
     * DEFAULT has null nullability, null mutability, and both flags false.
     */
    public static final DefaultQualifiers DEFAULT = new DefaultQualifiers((NullabilityQualifier) null, false);
    public final boolean definitelyNotNull;
    public final boolean forWarning;
    public final MutabilityQualifier mutability;
    public final NullabilityQualifier nullability;

    public DefaultQualifiers(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean definitelyNotNull, boolean forWarning) {
        this.nullability = nullabilityQualifier;
        this.mutability = mutabilityQualifier;
        this.definitelyNotNull = definitelyNotNull;
        this.forWarning = forWarning;
    }

    /**
     * Shorthand for when only nullability matters: mutability is left null and forWarning is
     * false.
     */
    public DefaultQualifiers(NullabilityQualifier nullabilityQualifier, boolean definitelyNotNull) {
        this(nullabilityQualifier, (MutabilityQualifier) null, definitelyNotNull, false);
    }
}

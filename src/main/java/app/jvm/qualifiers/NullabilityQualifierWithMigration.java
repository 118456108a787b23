/*
 * A value pairing a NullabilityQualifier with a flag that says whether it applies only as a
 * warning, with copy, equality, hash and string forms.
 */
package app.jvm.qualifiers;

import app.runtime.Intrinsics;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigration {

    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigration(NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly) {
        // A null qualifier is rejected here, which is why hashCode can call qualifier.hashCode
        // without a check.
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "qualifier");
        this.qualifier = nullabilityQualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * The mask bits pick which arguments to replace with this instance's own values: bit 1 for the
     * qualifier, bit 2 for the flag. For example, mask 3 makes a plain copy, and mask 2 keeps the
     * passed qualifier but copies the flag.
     */
    public static NullabilityQualifierWithMigration copy$default(NullabilityQualifierWithMigration nullabilityQualifierWithMigration, NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            nullabilityQualifier = nullabilityQualifierWithMigration.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = nullabilityQualifierWithMigration.isForWarningOnly;
        }
        // Dereferences the source instance, so a null source fails even when mask is 0 and no
        // field was read.
        nullabilityQualifierWithMigration.getClass();
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "qualifier");
        return new NullabilityQualifierWithMigration(nullabilityQualifier, isForWarningOnly);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifierWithMigration)) {
            return false;
        }
        NullabilityQualifierWithMigration nullabilityQualifierWithMigration = (NullabilityQualifierWithMigration) obj;
        // Qualifiers are compared by reference, which is enough because NullabilityQualifier is an
        // enum.
        if (this.qualifier != nullabilityQualifierWithMigration.qualifier) {
            return false;
        }
        return this.isForWarningOnly == nullabilityQualifierWithMigration.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        // For example, a warning-only qualifier hashes to 31 times the qualifier's hash plus 1.
        return (this.qualifier.hashCode() * 31) + (this.isForWarningOnly ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed type name is NullabilityQualifierWithMigrationStatus, not the class name.
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }
}

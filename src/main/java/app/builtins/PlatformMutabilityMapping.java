/*
 * Immutable value pairing a Java class identifier with its read-only and mutable counterparts;
 * equality, hashing and text are all built from the three fields.
 */
package app.builtins;

public final class PlatformMutabilityMapping {
    public final uj.b_2 javaClass;
    public final uj.b_2 kotlinMutable;
    public final uj.b_2 kotlinReadOnly;

    /**
     * The arguments come read-only then mutable, the reverse of the field declaration order, so
     * swapping them at a call site still compiles.
     */
    public PlatformMutabilityMapping(uj.b_2 javaClass, uj.b_2 kotlinReadOnly, uj.b_2 kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) obj;
        // Equal only when bh.g_2.f holds for each of the three field pairs, checked javaClass
        // first and stopping at the first failure.
        return bh.g_2.f(this.javaClass, platformMutabilityMapping.javaClass) && bh.g_2.f(this.kotlinReadOnly, platformMutabilityMapping.kotlinReadOnly) && bh.g_2.f(this.kotlinMutable, platformMutabilityMapping.kotlinMutable);
    }

    @Override
    public final int hashCode() {
        // Works out to (javaClass*31 + readOnly)*31 + mutable; with hashes 1, 2 and 3 that is
        // (31+2)*31+3 = 1026.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ')';
    }
}

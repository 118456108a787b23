package checklist.model;

import kotlin.jvm.internal.Intrinsics;
/**
 * The createCheck result of the mutation: the new check's sk, with '#'-separated parts.
 */
@kotlinx.serialization.Serializable
public final class CreateCheck {
    public final String sk;

    public CreateCheck(String sk) {
        this.sk = sk;
    }

    public String toString() {
        return "CreateCheck(sk=" + this.sk + ')';
    }

    public int hashCode() {
        return this.sk == null ? 0 : this.sk.hashCode();
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof CreateCheck && Intrinsics.areEqual(this.sk, ((CreateCheck) other).sk));
    }

    // Used by the serializer; bit 0 of seen0 tells whether the field was read.
    public CreateCheck(int seen0, String sk) {
        this.sk = (seen0 & 1) == 0 ? null : sk;
    }
}

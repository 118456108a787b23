/*
 * Immutable value holding a staff name and whether that staff member is the signed-in user, with
 * equality, hashing and text form built from both fields. It is encoded by
 * ControllingUserSerializer, reached through the static Companion, and that serializer's decoder
 * builds instances through the bit-mask constructor.
 */
package featureconfig.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ControllingUser {
    public static final ControllingUserCompanion Companion;
    public final boolean isCurrentUser;
    public final String staffName;

    static {
        Companion = new ControllingUserCompanion();
    }

    // Used by the generated serializer; both fields are required.
    public ControllingUser(final int seen, final String staffName, final boolean isCurrentUser) {
        // seen is a bit mask of decoded fields, with bit 1 for isCurrentUser and bit 2 for
        // staffName. Unless both are set (value 3), the missing-field exception is raised; for
        // example, seen 1 fails because staffName was never read.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ControllingUserSerializer.descriptor);
            throw null;
        }
        this.isCurrentUser = isCurrentUser;
        this.staffName = staffName;
    }

    public ControllingUser(final boolean isCurrentUser, final String staffName) {
        this.isCurrentUser = isCurrentUser;
        this.staffName = staffName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ControllingUser)) {
            return false;
        }
        final ControllingUser controllingUser = (ControllingUser)o;
        return this.isCurrentUser == controllingUser.isCurrentUser && Intrinsics.areEqual((Object)this.staffName, (Object)controllingUser.staffName);
    }

    @Override
    public int hashCode() {
        // Example: true and "Ann" hash to 31 + "Ann".hashCode(). A null staffName throws
        // NullPointerException here, although equals accepts null names.
        return (this.isCurrentUser ? 1 : 0) * 31 + this.staffName.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ControllingUser(isCurrentUser=");
        sb.append((Object)this.isCurrentUser);
        sb.append(", staffName=");
        sb.append(this.staffName);
        sb.append(')');
        return sb.toString();
    }
}

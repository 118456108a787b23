/*
 * Carries only the success flag of a photo removal. RemovePhotoBrideVexDTOSerializer builds it
 * through the mask constructor, which fails when the flag is absent instead of defaulting it.
 * Equality, hashing and the text form all derive from that one boolean.
 */
package app.bridevex;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;
import kotlinx.serialization.Serializable;

@Serializable
public final class RemovePhotoBrideVexDTO {

    public static final RemovePhotoBrideVexDTOCompanion Companion = new RemovePhotoBrideVexDTOCompanion();
    public final boolean isSuccessful;

    // Used by the generated serializer; each bit of i marks a field that was read.
    public RemovePhotoBrideVexDTO(int i, boolean z) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, RemovePhotoBrideVexDTOSerializer.descriptor);
            throw null;
        }
        this.isSuccessful = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RemovePhotoBrideVexDTO) && this.isSuccessful == ((RemovePhotoBrideVexDTO) obj).isSuccessful;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal objects share a hash.
        return this.isSuccessful ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RemovePhotoBrideVexDTO(isSuccesful=");
        return GeneralUtils.appendObjectAndChar(sb2, this.isSuccessful, ')');
    }
}

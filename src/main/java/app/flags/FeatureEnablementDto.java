/*
 * Holds one boolean saying whether a remote feature is enabled, compared by value, with its
 * serializer reached through the Companion field.
 */
package app.flags;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class FeatureEnablementDto {
    public static final FeatureEnablementDtoCompanion Companion = new FeatureEnablementDtoCompanion();
    public final boolean isFeatureEnabled;

    /**
     * Serializer-side constructor. Bit 0 of seen0 marks isFeatureEnabled as read; without that bit
     * the missing-field error is raised. For example, seen0 = 0 fails and seen0 = 1 succeeds.
     */
    public FeatureEnablementDto(final int seen0, final boolean isFeatureEnabled) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, FeatureEnablementDtoSerializer.descriptor);
            throw null;
        }
        this.isFeatureEnabled = isFeatureEnabled;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("LDFeatureEnablementDTO(isFeatureEnabled="), this.isFeatureEnabled, ')');
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: true hashes to 1 and false to 0.
        return this.isFeatureEnabled ? 1 : 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof FeatureEnablementDto && this.isFeatureEnabled == ((FeatureEnablementDto) other).isFeatureEnabled;
        }
    }
}

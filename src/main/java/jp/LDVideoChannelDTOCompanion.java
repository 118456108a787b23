/*
 * Gives access to the single LDVideoChannelDTOSerializer instance used for LDVideoChannelDTO.
 */
package jp;

import kotlinx.serialization.KSerializer;

public final class LDVideoChannelDTOCompanion {

    public final KSerializer serializer() {
        return LDVideoChannelDTOSerializer.INSTANCE;
    }
}

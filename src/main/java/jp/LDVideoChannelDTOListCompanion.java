/*
 * Gives access to the single LDVideoChannelDTOListSerializer instance used for
 * LDVideoChannelDTOList.
 */
package jp;

import kotlinx.serialization.KSerializer;

public final class LDVideoChannelDTOListCompanion {

    public final KSerializer serializer() {
        return LDVideoChannelDTOListSerializer.INSTANCE;
    }
}

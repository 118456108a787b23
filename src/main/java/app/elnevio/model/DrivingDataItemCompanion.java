/*
 * Returns the one shared DrivingDataItemSerializer whenever a DrivingDataItem serializer is
 * requested.
 */
package app.elnevio.model;

import kotlinx.serialization.KSerializer;

public final class DrivingDataItemCompanion {
    public final KSerializer serializer() {
        return DrivingDataItemSerializer.INSTANCE;
    }
}

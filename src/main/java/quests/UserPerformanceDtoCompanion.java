/*
 * Returns the shared UserPerformanceDtoSerializer singleton as UserPerformanceDto's serializer.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class UserPerformanceDtoCompanion {
    public final KSerializer<UserPerformanceDto> serializer() {
        return UserPerformanceDtoSerializer.INSTANCE;
    }
}

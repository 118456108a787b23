/*
 * Returns the one shared GradeSerializer whenever a Grade serializer is requested.
 */
package app.elnevio.model;

import kotlinx.serialization.KSerializer;

public final class GradeCompanion {
    public final KSerializer serializer() {
        return GradeSerializer.INSTANCE;
    }
}

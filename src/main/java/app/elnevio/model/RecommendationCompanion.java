/*
 * Hands out the shared RecommendationSerializer through Recommendation.Companion.
 */
package app.elnevio.model;

import kotlinx.serialization.KSerializer;

public final class RecommendationCompanion {
    public final KSerializer serializer() {
        return RecommendationSerializer.INSTANCE;
    }
}

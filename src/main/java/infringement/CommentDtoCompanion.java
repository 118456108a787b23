/*
 * Gives callers the single serializer instance for comment DTOs.
 */
package infringement;

import kotlinx.serialization.KSerializer;

public final class CommentDtoCompanion {
    public CommentDtoCompanion() {
    }

    public final KSerializer serializer() {
        return UnhandledInfringementsCommentDtoSerializer.INSTANCE;
    }
}

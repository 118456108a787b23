package app.lessons;

public final class ContentBlockDtoCompanion {
    /**
     * Returns the single shared serializer instance for ContentBlockDto.
     */
    public final hl.b_2 serializer() {
        return ContentBlockDtoSerializer.INSTANCE;
    }
}

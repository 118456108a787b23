package app.lessons;

public final class LessonDtoCompanion {
    /**
     * Returns the single shared serializer instance for LessonDto.
     */
    public final hl.b_2 serializer() {
        return LessonDtoSerializer.INSTANCE;
    }
}

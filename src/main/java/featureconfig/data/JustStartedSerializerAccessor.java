package featureconfig.data;

/**
 * Exposed as JustStarted.Companion; serializer() always returns the JustStartedSerializer
 * singleton.
 */
public final class JustStartedSerializerAccessor {
    public final hl.b_2 serializer() {
        return JustStartedSerializer.INSTANCE;
    }
}

package featureconfig.data;

/**
 * Exposed as HeaterStarted.Companion; serializer() always returns the HeaterStartedSerializer
 * singleton.
 */
public final class HeaterStartedSerializerAccessor {
    public final hl.b_2 serializer() {
        return HeaterStartedSerializer.INSTANCE;
    }
}

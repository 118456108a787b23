package featureconfig.data;

/**
 * Exposed as RHStartStopSettingsRequest.Companion; serializer() always returns the
 * RequestSettingsSerializer singleton.
 */
public final class RequestSettingsSerializerAccessor {
    public final hl.b_2 serializer() {
        return RequestSettingsSerializer.INSTANCE;
    }
}

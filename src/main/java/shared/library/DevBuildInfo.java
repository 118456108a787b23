package shared.library;

public abstract class DevBuildInfo {
    /**
     * Computed lazily on first access and then reused.
     */
    public static final wh.e_2 buildType = kotlin.a_2.d(SharedDevUtil$buildType$2.B);
}

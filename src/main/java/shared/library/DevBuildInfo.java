/*
 * Holds a build type that SharedDevUtilResolveBuildType works out on first access.
 */
package shared.library;

public abstract class DevBuildInfo {
    public static final kotlin.Lazy buildType = kotlin.LazyKt.lazy(SharedDevUtilResolveBuildType.INSTANCE);
}

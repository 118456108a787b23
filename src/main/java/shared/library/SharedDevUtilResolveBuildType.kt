package shared.library

import kotlin.jvm.internal.Lambda

/**
 * Stateless object; each invoke recomputes the build type from scratch.
 */
internal object SharedDevUtilResolveBuildType : Lambda<SharedBuildType>(0), () -> SharedBuildType {
	override fun invoke(): SharedBuildType {
		val type = SharedBuildType.DEBUG
		// The configured build type name is compared with DEBUG's name
		return if ("release" != type.asString) SharedBuildType.RELEASE else type
	}
}

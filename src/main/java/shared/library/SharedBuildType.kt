/*
 * Pairs the DEBUG and RELEASE constants with lowercase names held in asString.
 */
package shared.library

enum class SharedBuildType(val asString: String) {
	DEBUG("debug"),
	RELEASE("release");

	companion object
}

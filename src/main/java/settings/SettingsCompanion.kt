package settings

/**
 * The companion of the profile settings sheet, as its click listener holds it.
 */
interface SettingsCompanion

/*
 * Defines the two known tour steps, each with a stored string name and a display priority.
 */
package shared.library.apptour.domain

import shared.library.apptour.domain.AppTourStep

enum class AppTourStepEnum(override val stringValue: String, override val displayingPriority: Int) :
    AppTourStep {
    PRO_DRIVER("ProDriver", 0),
    VIDEO_CHANNEL("VideoChannel", 1),
}

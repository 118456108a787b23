/*
 * Names the two kinds of app tour: a new-feature tour and a tutorial intro.
 */
package shared.library.apptour.domain

enum class AppTourType {
    NEW_FEATURE,
    TUTORIAL_INTRO
}

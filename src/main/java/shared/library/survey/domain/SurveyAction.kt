/*
 * Names the two outcomes of a survey prompt: accepted or postponed.
 */
package shared.library.survey.domain

enum class SurveyAction {
    ACCEPT,
    POSTPONE
}

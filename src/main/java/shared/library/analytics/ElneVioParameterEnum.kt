/*
 * Lists driving parameters, each with a lowercase, space separated name; NONE and OVERALL sit
 * beside single parameters such as speeding and idling.
 */
package shared.library.analytics

enum class ElneVioParameterEnum(
    val parameterName: String
) {
    NONE("none"),
    OVERALL("overall"),
    ELECTRIC_SPEEDING("electric speeding"),
    HARSH_ACCELERATIONS("harsh accelerations"),
    HARSH_BRAKES("harsh brakes"),
    SPEEDING("speeding"),
    IDLING("idling"),
    COASTING("coasting"),
    CRUISE_CONTROL("cruise control"),
    ANTICIPATION("anticipation"),
    HILL_DRIVING("hill driving"),
}

/*
 * Enumerates parameters, each pairing a name string with a priority number; real parameters run
 * from 0 to 9 in declaration order.
 */
package shared.library.elnevio.domain

public enum class ElneVioParameter(val parameterName: String, val displayingPriority: Int) {
    /**
     * NONE alone carries -1, below every other priority.
     */
    NONE("None",-1),
    OVERALL("Overall",0),
    ELECTRIC_SPEEDING("ElectricSpeeding",1),
    HARSH_ACCELERATIONS("HarshAccelerations",2),
    HARSH_BRAKES("HarshBrakes",3),
    SPEEDING("Speeding",4),
    IDLING("Idling",5),
    COASTING("Coasting",6),
    CRUISE_CONTROL("CruiseControl",7),
    ANTICIPATION("Anticipation",8),
    HILL_DRIVING("HillDriving",9);

    public companion object
}

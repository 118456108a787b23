/*
 * Enumerates trip measurements: distances, speed, weight, fuel consumption per fuel type, energy
 * consumption and engine running time. Each constant is tied to a name string that spells its
 * constant name in PascalCase.
 */
package shared.library.elnevio.domain

public enum class TripParameter(val parameterName: String) {
    NONE("None"),
    DRIVEN_DISTANCE("DrivenDistance"),
    AVERAGE_DISTANCE("AverageDistance"),
    AVERAGE_SPEED("AverageSpeed"),
    AVERAGE_WEIGHT("AverageWeight"),
    AVERAGE_FUEL_CONSUMPTION_DIESEL("AverageFuelConsumptionDiesel"),
    AVERAGE_FUEL_CONSUMPTION_ETHANOL("AverageFuelConsumptionEthanol"),
    AVERAGE_FUEL_CONSUMPTION_GAS("AverageFuelConsumptionGas"),
    AVERAGE_DISTANCE_PER_DAY("AverageDistancePerDay"),
    AVERAGE_ENERGY_CONSUMPTION("AverageEnergyConsumption"),
    ENGINE_RUNNING_TIME("EngineRunningTime");

    public companion object
}

/*
 * Groups what a vehicle display needs: measurement system, range value, combustion and electric
 * state, equipment model and propulsion type. It also maps a measurement system to the conversion
 * multiplier of its distance unit.
 */
package app.vehicle;

import app.cache.EquipmentUiModel;

import kotlin.NoWhenBranchMatchedException;

import shared.library.elnevio.domain.MeasurementUnitType;
import shared.library.profile.domain.MeasurementSystemType;
import shared.library.vehicledata.domain.PropulsionType;

public final class VehicleDisplayConfig {

    public MeasurementSystemType measurementSystem;

    public int rangeValue;

    public CombustionPropulsionUiModel combustionPropulsion;

    public ElectricPropulsionUiModel electricPropulsion;

    public EquipmentUiModel unitConfig;

    public PropulsionType propulsionType;

    /**
     * METRIC takes the KILOMETER multiplier and IMPERIAL the MILE multiplier. Any other constant
     * throws NoWhenBranchMatchedException, and a null argument throws NullPointerException when
     * the switch reads its ordinal.
     */
    public static double convertMultiplierFor(MeasurementSystemType measurementSystemType) {
        double convertMultiplier;
        switch (measurementSystemType) {
            case METRIC:
                convertMultiplier = MeasurementUnitType.KILOMETER.getConvertMultiplier();
                break;
            case IMPERIAL:
                convertMultiplier = MeasurementUnitType.MILE.getConvertMultiplier();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The fraction is kept: a mile is 1609.34 m, not 1609.
        return convertMultiplier;
    }
}

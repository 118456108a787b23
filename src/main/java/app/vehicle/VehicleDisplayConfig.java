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
     * Only METRIC and IMPERIAL are handled. A null argument throws NullPointerException at the
     * switch, and any other constant throws NoWhenBranchMatchedException.
     */
    public static int convertMultiplierFor(MeasurementSystemType measurementSystemType) {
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
        // The cast drops the fraction, so 1.6 becomes 1 and 0.9 becomes 0.
        return (int) convertMultiplier;
    }
}

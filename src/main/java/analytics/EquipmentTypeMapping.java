package analytics;

import shared.library.veldaria.domain.EquipmentType;

/**
 * Case numbers start at 1, so a 0 entry means the constant has no case.
 */
abstract public class EquipmentTypeMapping {

	// Switch indices per EquipmentType ordinal; constants missing at runtime are skipped.
	public static final int[] $SwitchMap$shared$library$veldaria$domain$EquipmentType;

	static {
		int[] indices = new int[EquipmentType.values().length];
		try {
			// Keyed by ordinal, so reordering the enum constants leaves the case numbers
			// unchanged.
			indices[EquipmentType.TRUCK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			indices[EquipmentType.BUS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$shared$library$veldaria$domain$EquipmentType = indices;
	}
}

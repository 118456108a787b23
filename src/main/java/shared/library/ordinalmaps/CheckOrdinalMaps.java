/*
 * Builds, once at class initialization, three int arrays that translate an enum constant's ordinal
 * into a small case number for EquipmentType, ItemCheckResult and CheckStep. Each array is sized
 * by the enum's current constant count, so any ordinal is a valid index, and a constant that is
 * not listed keeps the default 0. Each assignment sits in its own try. A constant absent from the
 * enum at run time then raises NoSuchFieldError only for that entry, which stays 0, and the rest
 * of the table is still built.
 */
package shared.library.ordinalmaps;

import shared.library.checklist.domain.performcheck.CheckStep;
import shared.library.checklist.domain.performcheck.ItemCheckResult;
import shared.library.veldaria.domain.EquipmentType;

// Ordinal lookup tables used by switches over EquipmentType, ItemCheckResult and CheckStep.
public abstract class CheckOrdinalMaps {
    public static final int[] $SwitchMap$shared$library$veldaria$domain$EquipmentType;
    public static final int[] $SwitchMap$shared$library$checklist$domain$performcheck$ItemCheckResult;
    public static final int[] $SwitchMap$shared$library$checklist$domain$performcheck$CheckStep;

    static {
        int[] equipmentMapping = new int[EquipmentType.values().length];
        try {
            // For example, if TRUCK has ordinal 2, slot 2 becomes 1, and a lookup with
            // TRUCK.ordinal() yields case 1.
            equipmentMapping[EquipmentType.TRUCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            equipmentMapping[EquipmentType.BUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            equipmentMapping[EquipmentType.TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            equipmentMapping[EquipmentType.UNDETERMINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$veldaria$domain$EquipmentType = equipmentMapping;
        int[] resultMapping = new int[ItemCheckResult.values().length];
        try {
            // Cases 1 to 3 follow the listed order POSITIVE, NEGATIVE, UNCHECKED, independent of
            // the constants' ordinals.
            resultMapping[ItemCheckResult.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultMapping[ItemCheckResult.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultMapping[ItemCheckResult.UNCHECKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$checklist$domain$performcheck$ItemCheckResult = resultMapping;
        int[] stepMapping = new int[CheckStep.values().length];
        try {
            stepMapping[CheckStep.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[CheckStep.ITEM_CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[CheckStep.SEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$checklist$domain$performcheck$CheckStep = stepMapping;
    }
}

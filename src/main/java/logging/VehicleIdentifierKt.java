/*
 * Derives a vehicle's display identifier from an EquipmentUiModel. getIdentifierType ranks
 * registration number, alias, chassis number and VIN. hasIdentifier tests whether one kind yields
 * a non-empty value, and getIdentifier returns the requested kind or falls back to the ranked one.
 * Chassis number and VIN are both cut from the same identification string. The two logging helpers
 * stand apart from the rest.
 */
package logging;

import app.cache.EquipmentUiModel;

import java.io.PrintStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import shared.library.veldaria.domain.VehicleIdentifierType;

/**
 * Static helpers that pick and format vehicle identifiers and write SLF4J
 * diagnostics to standard error.
 */
public abstract class VehicleIdentifierKt {
    /**
     * Returns the last seven characters of identification, or null when it is null or shorter than
     * seven. For example, a 17-character string yields substring(10, 17).
     */
    public static final String getChassisNumber(final EquipmentUiModel equipment) {
        Intrinsics.checkNotNullParameter(equipment, "equipment") ;
        String result = equipment.identification;
        if (result == null)
            return null;

        if (result.length() < 7)
            return null;

        result = result.substring(result.length() - 7, result.length());
        Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
        return result;
    }

    /**
     * Returns the first seventeen characters, or null when identification is null or shorter than
     * that. Longer strings are truncated; for example, 20 characters keep indexes 0 to 16.
     */
    public final static String getVin(final EquipmentUiModel equipment) {
        if (equipment.identification == null)
            return null;

        String vin = equipment.identification;
        if (vin.length() < 17)
            return null;

        vin = equipment.identification.substring(0, 17);
        Intrinsics.checkNotNullExpressionValue(vin, "this as java.lang.String…ing(startIndex, endIndex)");
        return vin;

    }

    /**
     * A non-empty registration number wins, then a non-empty alias, then a chassis number, then a
     * VIN; otherwise the result is NONE.
     */
    public static final VehicleIdentifierType getIdentifierType(final EquipmentUiModel equipment) {
        Intrinsics.checkNotNullParameter(equipment, "equipment");
        VehicleIdentifierType identifierType;

        if (equipment.registrationNumber == null || equipment.registrationNumber.length() == 0)
            if (equipment.alias.length() > 0)
                identifierType = VehicleIdentifierType.ALIAS;
            else {
                String chassis = getChassisNumber(equipment);
                if (chassis == null || chassis.length() == 0) {
                    String vin = getVin(equipment);
                    identifierType = vin != null && vin.length() != 0 ? VehicleIdentifierType.VIN : VehicleIdentifierType.NONE;
                }
                else
                    identifierType = VehicleIdentifierType.CHASSIS;
            }
        else
            identifierType = VehicleIdentifierType.REGISTRATION;

        return identifierType;
    }

    /**
     * If the requested kind has no usable value, the type is recomputed by priority. For example,
     * asking for VIN with identification "ABC1234567" and no registration or alias falls back to
     * CHASSIS and returns "1234567". NONE, and kinds whose value is null, give an empty string;
     * ALIAS returns alias as it stands.
     */
    public static final String getIdentifier(final EquipmentUiModel equipment, VehicleIdentifierType identifierType) {
        Intrinsics.checkNotNullParameter(identifierType, "identifierType");
        Intrinsics.checkNotNullParameter(equipment, "equipment");

        if (!hasIdentifier(equipment, identifierType))
            identifierType = getIdentifierType(equipment);

        String identifier = "";
        String value;
        switch (identifierType) {
            case REGISTRATION:
                value = equipment.registrationNumber;
                if (value == null)
                    return identifier;

                identifier = value;
                break;

            case ALIAS:
                return equipment.alias;

            case CHASSIS:
                value = getChassisNumber(equipment);
                if (value == null)
                    return identifier;

                identifier = value;
                break;

            case VIN:
                value = getVin(equipment);
                if (value == null)
                    return identifier;

                identifier = value;
                break;

            case NONE:
                return identifier;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return identifier;
    }

    /**
     * True only when the requested kind yields a non-empty value. Registration and alias are
     * checked directly, and chassis and VIN through the extractors; NONE is always false.
     */
    public static final boolean hasIdentifier(final EquipmentUiModel equipment, final VehicleIdentifierType identifierType) {
        Intrinsics.checkNotNullParameter(identifierType, "identifierType");
        Intrinsics.checkNotNullParameter(equipment, "equipment");

        boolean hasIdentifier = false;
        switch (identifierType) {
            case REGISTRATION:
                if (equipment.registrationNumber == null || equipment.registrationNumber.length() == 0)
                    return hasIdentifier;
                break;

            case ALIAS:
                if (equipment.alias.length() > 0)
                    break;
                return hasIdentifier;

            case CHASSIS:
                String chassisNumber = getChassisNumber(equipment);
                if (chassisNumber == null || chassisNumber.length() == 0)
                    return hasIdentifier;
                break;

            case VIN:
                String vin = getVin(equipment);
                if (vin == null || vin.length() == 0)
                    return hasIdentifier;
                break;

            case NONE:
                return hasIdentifier;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return true;
    }

    /**
     * Prefixes "SLF4J: " and prints the line to standard error.
     */
    public static final void logSlf4jMessage(final String message) {
        final PrintStream stdErr = System.err;
        stdErr.println("SLF4J: " + message);
    }

    /**
     * Prints the message and a fixed header to standard error, then the stack trace, which
     * printStackTrace also sends to standard error.
     */
    public static final void logSlf4jException(final String message, final Throwable error) {
        final PrintStream stdErr = System.err;
        stdErr.println(message);
        stdErr.println("Reported exception:");
        error.printStackTrace();
    }

}

package infringement2;

import shared.library.infringements.domain.InfringementType;

/**
 * Maps each infringement type's ordinal to the case number the infringement card's icon switch
 * reads: 1-2 tachograph handling, 3-4 steering wheel (driving time), 5-6 working time, 7-8 no
 * icon.
 */
public final class InfringementTypeSwitchMaps {
    public static final int[] $SwitchMap$shared$library$infringements$domain$InfringementType =
            new int[InfringementType.values().length];

    static {
        int[] map = $SwitchMap$shared$library$infringements$domain$InfringementType;
        map[InfringementType.TACHOGRAPH_HANDLING.ordinal()] = 1;
        map[InfringementType.START_END_LOCATION.ordinal()] = 2;
        map[InfringementType.DRIVING_TIME_DIRECTIVE.ordinal()] = 3;
        map[InfringementType.DRIVING_HOURS_LAW.ordinal()] = 4;
        map[InfringementType.WORKING_TIME.ordinal()] = 5;
        map[InfringementType.NIGHT_WORK.ordinal()] = 6;
        map[InfringementType.UNKNOWN_ACTIVITY.ordinal()] = 7;
        map[InfringementType.UNDETERMINED.ordinal()] = 8;
    }

    private InfringementTypeSwitchMaps() {
    }
}

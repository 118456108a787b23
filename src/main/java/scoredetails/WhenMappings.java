package scoredetails;

import shared.library.elnevio.domain.ElneVioParameter;

/**
 * The score details cards' switch table: each parameter's ordinal to the case that picks its icon
 * and title (1 speeding, 2 electric speeding, 3 hill driving, 4 idling, 5 anticipation, 6 coasting,
 * 7 cruise control, 8 harsh accelerations, 9 harsh brakes; 10 and 11, none and overall, have neither).
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$shared$library$elnevio$domain$ElneVioParameter;

    static {
        int[] cases = new int[ElneVioParameter.values().length];
        cases[ElneVioParameter.SPEEDING.ordinal()] = 1;
        cases[ElneVioParameter.ELECTRIC_SPEEDING.ordinal()] = 2;
        cases[ElneVioParameter.HILL_DRIVING.ordinal()] = 3;
        cases[ElneVioParameter.IDLING.ordinal()] = 4;
        cases[ElneVioParameter.ANTICIPATION.ordinal()] = 5;
        cases[ElneVioParameter.COASTING.ordinal()] = 6;
        cases[ElneVioParameter.CRUISE_CONTROL.ordinal()] = 7;
        cases[ElneVioParameter.HARSH_ACCELERATIONS.ordinal()] = 8;
        cases[ElneVioParameter.HARSH_BRAKES.ordinal()] = 9;
        cases[ElneVioParameter.NONE.ordinal()] = 10;
        cases[ElneVioParameter.OVERALL.ordinal()] = 11;
        $SwitchMap$shared$library$elnevio$domain$ElneVioParameter = cases;
    }

    private WhenMappings() {
    }
}

/*
 * Builds two lookup tables that turn a switch over LogLevel or CoreLogLevel into a switch over
 * int. Each table has one slot per enum constant, indexed by that constant's ordinal, and the slot
 * holds a case number starting at 1. Every assignment has its own try block that catches
 * NoSuchFieldError. If a listed constant is missing from the enum at runtime, its slot stays 0 and
 * class initialization still finishes. Slots that get no assignment keep the array default of 0,
 * which a switch built on these tables sends to its default branch.
 */
package app.realm.logging;

import io.realm.kotlin.internal.interop.CoreLogLevel;
import io.realm.kotlin.log.LogLevel;

/**
 * Ordinal lookup tables for switches over {@link LogLevel} and {@link CoreLogLevel}.
 */
public abstract class LogLevelMaps {
    /**
     * Case numbers 1 to 8 for ALL through NONE, in the order assigned below; for example, the slot
     * at WARN's ordinal holds 5.
     */
    public static final int[] $SwitchMap$io$realm$kotlin$log$LogLevel;
    /**
     * Case numbers 1 to 9; DETAIL takes 4, so INFO is 5 here but 4 in the LogLevel table, and the
     * two tables must not be mixed.
     */
    public static final int[] $SwitchMap$io$realm$kotlin$internal$interop$CoreLogLevel;

    static {
        // Sized from values().length, so every ordinal the enum has at runtime is a valid index.
        int[] levelMap = new int[LogLevel.values().length];
        try {
            // Catching NoSuchFieldError on each entry on its own means one missing constant costs
            // only its own slot.
            levelMap[LogLevel.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[LogLevel.TRACE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[LogLevel.DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[LogLevel.INFO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[LogLevel.WARN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[LogLevel.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[LogLevel.WTF.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[LogLevel.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        // Assigned only after every slot is filled, so a reader of the final field never sees a
        // partly built table.
        $SwitchMap$io$realm$kotlin$log$LogLevel = levelMap;
        // Built the same way as the LogLevel table, with its own case numbering.
        int[] coreLevelMap = new int[CoreLogLevel.values().length];
        try {
            coreLevelMap[CoreLogLevel.RLM_LOG_LEVEL_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            coreLevelMap[CoreLogLevel.RLM_LOG_LEVEL_TRACE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            coreLevelMap[CoreLogLevel.RLM_LOG_LEVEL_DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            coreLevelMap[CoreLogLevel.RLM_LOG_LEVEL_DETAIL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            coreLevelMap[CoreLogLevel.RLM_LOG_LEVEL_INFO.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            coreLevelMap[CoreLogLevel.RLM_LOG_LEVEL_WARNING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            coreLevelMap[CoreLogLevel.RLM_LOG_LEVEL_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            coreLevelMap[CoreLogLevel.RLM_LOG_LEVEL_FATAL.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            coreLevelMap[CoreLogLevel.RLM_LOG_LEVEL_OFF.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$realm$kotlin$internal$interop$CoreLogLevel = coreLevelMap;
    }
}

/*
 * Defines the response pipeline's five phases in a fixed order (Before, State, Monitoring, Engine,
 * Receive) and a flag reported through isEnabled.
 */
package http.client.data;

import phase.Phase;

import pipeline.PipelinePhases;

import shared.ResponsePhasesCompanion;

public final class ResponsePipelinePhases extends PipelinePhases {
    public static final ResponsePhasesCompanion Companion = new ResponsePhasesCompanion(24, 0);
    /**
     * The phases are static, so every pipeline built from this class shares the same phase
     * objects.
     */
    public static final Phase BEFORE = new Phase("Before", 8);
    public static final Phase STATE = new Phase("State", 8);
    public static final Phase MONITORING = new Phase("Monitoring", 8);
    public static final Phase ENGINE = new Phase("Engine", 8);
    public static final Phase RECEIVE = new Phase("Receive", 8);

    public final boolean enabled;

    public ResponsePipelinePhases(boolean enabled) {
        // The base class receives the phases in this array order.
        super(new Phase[]{BEFORE, STATE, MONITORING, ENGINE, RECEIVE});
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}

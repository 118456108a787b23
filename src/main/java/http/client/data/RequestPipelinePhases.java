/*
 * Defines the request pipeline's five phases in a fixed order (Before, State, Transform, Render,
 * Send) and a flag reported through isEnabled.
 */
package http.client.data;

import phase.Phase;

import pipeline.PipelinePhases;

import support.RequestPhasesCompanion;

public final class RequestPipelinePhases extends PipelinePhases {
    public static final RequestPhasesCompanion Companion = new RequestPhasesCompanion(23, 0);
    /**
     * The phases are static, so every pipeline built from this class shares the same phase
     * objects.
     */
    public static final Phase BEFORE = new Phase("Before", 8);
    public static final Phase STATE = new Phase("State", 8);
    public static final Phase TRANSFORM = new Phase("Transform", 8);
    public static final Phase RENDER = new Phase("Render", 8);
    public static final Phase SEND = new Phase("Send", 8);

    public final boolean enabled;

    public RequestPipelinePhases(boolean enabled) {
        // The base class receives the phases in this array order.
        super(new Phase[]{BEFORE, STATE, TRANSFORM, RENDER, SEND});
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}

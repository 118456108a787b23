/*
 * Joins MarkersFlowState and ResultState, so any UiState fits where either is expected.
 */
package app.result;

public interface UiState extends MarkersFlowState, ResultState {
}

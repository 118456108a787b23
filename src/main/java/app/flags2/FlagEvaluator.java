/*
 * Turns one EvaluationRequest into a result, returned as an untyped Object.
 */
package app.flags2;

public interface FlagEvaluator {
    Object evaluate(EvaluationRequest request);
}

package app.driving;

import app.coroutines.Continuation;

/**
 * fetchProfiles takes two strings and a Continuation and returns an untyped result.
 */
public interface EvaluationSource {
    Object fetchProfiles(String str, String str2, Continuation continuation);
}

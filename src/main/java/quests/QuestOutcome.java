/*
 * Abstract base, with no members, for the Succeeded, Failed and UnknownOutcome singletons; itself
 * a results.Result.
 */
package quests;

import results.Result;

public abstract class QuestOutcome extends Result {}

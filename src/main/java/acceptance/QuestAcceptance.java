package acceptance;

import results.Result;

/**
 * States of a quest that is not finished: CanBeAccepted, CannotBeAccepted, CanBeCancelled.
 */
public abstract class QuestAcceptance extends Result {}

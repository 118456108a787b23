package results;

/**
 * State of a quest as the details screen shows it: whether it can be accepted or cancelled, or how
 * it ended (quests.QuestOutcome), or UnknownResult.
 */
public abstract class Result {}

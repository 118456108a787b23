package queststodo;

/**
 * A tab of the quests screen (QuestsListContainerFragment's pager).
 */
public interface TodoListTab {
}

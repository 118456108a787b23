/*
 * Callbacks for opening a quest by its id and for retrying.
 */
package app.garnetor.quests;

public interface QuestEventListener {
    void openQuest(String questId);

    void onRetry();
}

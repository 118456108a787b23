/*
 * Callback contract through which implementations are handed EventData by onEventReceived.
 */
package callback;

import event.EventData;

public interface EventListener{
    void onEventReceived(EventData eventData);
}

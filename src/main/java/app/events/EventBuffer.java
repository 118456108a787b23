/*
 * Exposes one static, mutable list of events that any code can reach.
 */
package app.events;

import java.util.ArrayList;

public abstract class EventBuffer {
    public static final ArrayList events = new ArrayList();
}

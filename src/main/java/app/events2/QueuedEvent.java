/*
 * Mutable holder for the DelegatingLogger that QueueingLogger attaches to each event it queues.
 */
package app.events2;

import logging.DelegatingLogger;

public final class QueuedEvent {
    public DelegatingLogger handler;
}

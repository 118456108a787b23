/*
 * Implements ErrorLogger by turning each flush, debug and info call into a QueuedEvent and
 * appending it to the shared queue. getName returns the name field. Set handler and queue before
 * any logging call, because enqueueEvent uses queue directly.
 */
package app.events2;

import java.util.Queue;

import org.slf4j.event.Level;

import logging.DelegatingLogger;
import loggers.ErrorLogger;

public final class QueueingLogger implements ErrorLogger {
    public String name;
    public DelegatingLogger handler;
    public Queue queue;

    @Override
    public final void flush() {
        Level level = Level.ERROR;
        enqueueEvent();
    }

    @Override
    public final void debug(String message) {
        Level level = Level.ERROR;
        enqueueEvent();
    }

    @Override
    public final void info(String message) {
        Level level = Level.ERROR;
        enqueueEvent();
    }

    // Queues an event that carries only the handler; the timestamp and thread name are read but not kept.
    public final void enqueueEvent() {
        QueuedEvent queuedEvent = new QueuedEvent();
        System.currentTimeMillis();
        // The handler is copied by reference when the event is queued, so reassigning the handler
        // field later leaves queued events unchanged.
        queuedEvent.handler = handler;
        Thread.currentThread().getName();
        // Queue.add may throw IllegalStateException if the queue has a capacity limit and is full.
        queue.add(queuedEvent);
    }

    @Override
    public final String getName() {
        return name;
    }
}

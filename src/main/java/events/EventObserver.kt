package events

/**
 * A screen that receives the app's push events: once registered for push, it is kept in
 * app.events.EventBuffer.events until it is destroyed.
 */
interface EventObserver

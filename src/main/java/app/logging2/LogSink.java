package app.logging2;

/**
 * The log sink that Koin hands to AppLogger (InitialModules binds NoOpLogger to it).
 */
public interface LogSink {
}

package timeouts;

/**
 * The polling and timeout settings that Koin hands to the heater timer repositories.
 */
public interface TimeoutSettings {
}

/*
 * Declares one accessor that returns a KoinContext under the name clock.
 */
package app.clock;

import app.di.KoinContext;

public interface ClockProvider {
    KoinContext getClock();
}

/*
 * Holds three timeout values that are fixed by kind at construction and never change afterwards,
 * since all fields are final.
 */
package timeouts;

public final class TimeoutConfig implements TimeoutSettings {

    public final int kind;

    public final long connectionTimeout;

    public final long pollInterval;

    public final long idleTimeout;

    public TimeoutConfig(int kind) {
        this.kind = kind;
        // Only kind 1 has finite timeouts; every other kind never times out
        if (kind == 1) {
            this.connectionTimeout = 60000L;
            this.pollInterval = 10000L;
            this.idleTimeout = 10000L;
        } else {
            // Long.MAX_VALUE is the largest long, so no finite wait can exceed it.
            this.connectionTimeout = Long.MAX_VALUE;
            this.pollInterval = Long.MAX_VALUE;
            this.idleTimeout = Long.MAX_VALUE;
        }
    }
}

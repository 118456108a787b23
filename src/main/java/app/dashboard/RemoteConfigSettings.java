/*
 * Holds the remote-config minimum fetch interval as an immutable value. Equality compares only
 * that interval, while hashCode and toString also take in a constant 20-second fetch timeout.
 */
package app.dashboard;

import unnamed.GeneralUtils;

public final class RemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public RemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigSettings)) {
            return false;
        }
        RemoteConfigSettings remoteConfigSettings = (RemoteConfigSettings) obj;
        return minimumFetchIntervalInSeconds == remoteConfigSettings.minimumFetchIntervalInSeconds;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(minimumFetchIntervalInSeconds);
        // the fetch timeout is fixed at 20 seconds
        return Long.hashCode(20L) + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RemoteConfigSettings(minimumFetchIntervalInSeconds=");
        builder.append(minimumFetchIntervalInSeconds);
        builder.append(", fetchTimeoutInSeconds=");
        // The builder already holds "...minimumFetchIntervalInSeconds=3600,
        // fetchTimeoutInSeconds=", and the helper is handed 20 and ")" to finish the text.
        return GeneralUtils.appendLongAndString(builder, 20L, ")");
    }
}

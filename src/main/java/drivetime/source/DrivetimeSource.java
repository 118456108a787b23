/*
 * DriveTimeRepository subclass that only stores the sourceId passed to its constructor.
 */
package drivetime.source;

import shared.library.drivetime.datasource.DriveTimeRepository;

public final class DrivetimeSource extends DriveTimeRepository {

    public final int sourceId;

    public DrivetimeSource(final int sourceId) {
        this.sourceId = sourceId;
    }
}

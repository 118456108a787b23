/*
 * Exposes the shared DepartureStaffDetailsDtoSerializer singleton to code that asks this class for
 * its serializer.
 */
package app.departure;

import kotlinx.serialization.KSerializer;

public final class DepartureStaffDetailsDtoCompanion {

    public final KSerializer serializer() {
        return DepartureStaffDetailsDtoSerializer.INSTANCE;
    }

}

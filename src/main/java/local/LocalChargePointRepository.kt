package local

import shared.library.LocalFile
import shared.library.chargepoints.datasource.ChargePointRepository

/**
 * The demo charge points: the list and the details come from the bundled files, filtered like the
 * server filters them.
 */
class LocalChargePointRepository : ChargePointRepository() {
    init {
        listFile = LocalFile.MAP_CHARGE_POINT_LIST
        detailsFile = LocalFile.CHARGEPOINTDETAILS
    }
}

package shared.library.chargepoints.datasource

/** The charge points of network mode: the list and the details come from the server. */
class ChargePointNetworkRepository : ChargePointRepository()

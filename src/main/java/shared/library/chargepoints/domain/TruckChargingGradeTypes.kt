package shared.library.chargepoints.domain

import app.chargepoints.TruckChargingGradeMapper

/** The grade a charge point reports as a number; unknown numbers give Unknown. */
fun TruckChargingGradeType.Companion.fromValue(value: Int): TruckChargingGradeType = TruckChargingGradeMapper.fromValue(value)

/** A port's status as the server sends it; unknown or missing statuses count as NOT_AVAILABLE. */
fun ChargePointPortStatusEnum.Companion.fromValue(value: String?): ChargePointPortStatusEnum = app.chargepoints.PortStatusParser.parse(value)

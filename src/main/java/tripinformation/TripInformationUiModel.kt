package tripinformation

/** The trip figures shown on the driving performance card. */
data class TripInformationUiModel(var tripInformationList: MutableList<TripStat> = mutableListOf())

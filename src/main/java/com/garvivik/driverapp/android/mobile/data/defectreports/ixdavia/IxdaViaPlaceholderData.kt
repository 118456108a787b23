package com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia

/** Slot 1 of the add-defect list while no photo is taken: the add-photo button. */
class IxdaViaImageButtonData

/** Slot 2 of the add-defect list while there is no photo: the empty carousel. */
class IxdaViaCarouselPlaceholderData

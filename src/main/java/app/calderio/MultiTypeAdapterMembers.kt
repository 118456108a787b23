package app.calderio

import shared.library.featureconfiguration.FeatureTypeEnum

/** The developer options' toggle row shows the feature's type name (FeatureTypeEnum.getFeatureType()). */
internal val FeatureTypeEnum.featureType: String
    get() = getFeatureType()

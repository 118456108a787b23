package lk

import app.profile.dto.ProfileModel
import shared.library.featureconfiguration.FeatureTypeEnum

/**
 * The profile's entitlement: its feature list names the feature's type string, e.g. "TortaDor".
 */
fun ProfileModel.hasAccessToFeature(feature: FeatureTypeEnum): Boolean =
    features?.contains(feature.getFeatureType()) == true

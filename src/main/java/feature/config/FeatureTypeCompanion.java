/*
 * Returns the FeatureTypeEnum serializer from the enum's cached lazy delegate, cast to
 * KSerializer.
 */
package feature.config;

import serialization.KSerializer;

import shared.library.featureconfiguration.FeatureTypeEnum;

public final class FeatureTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) FeatureTypeEnum.$cachedSerializer$delegate.getValue();
    }
}

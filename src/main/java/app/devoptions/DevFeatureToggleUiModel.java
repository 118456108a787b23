/*
 * Immutable value pairing a feature type with whether its toggle is checked. Equality and hashing
 * use both fields, so two rows holding the same feature in the same state compare equal.
 * SwitchListener reads featureTypeEnum from one of these, picked by adapter position, to build the
 * toggle key.
 */
package app.devoptions;

import unnamed.GeneralUtils;

import shared.library.featureconfiguration.FeatureTypeEnum;

public final class DevFeatureToggleUiModel {
    public final FeatureTypeEnum featureTypeEnum;
    public final boolean isChecked;

    public DevFeatureToggleUiModel(FeatureTypeEnum featureTypeEnum, boolean isChecked) {
        this.featureTypeEnum = featureTypeEnum;
        this.isChecked = isChecked;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevFeatureToggleUiModel)) {
            return false;
        }
        DevFeatureToggleUiModel devFeatureToggleUiModel = (DevFeatureToggleUiModel) obj;
        // Enum constants are singletons, so comparing references is enough for the feature type.
        return this.featureTypeEnum == devFeatureToggleUiModel.featureTypeEnum && this.isChecked == devFeatureToggleUiModel.isChecked;
    }

    public int hashCode() {
        // Uses the usual 31 multiplier, with true adding 1 and false adding 0, so the two states
        // of one feature hash to adjacent values. A null featureTypeEnum makes this throw.
        return (this.featureTypeEnum.hashCode() * 31) + (this.isChecked ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DevFeatureTogglesUiModel(featureTypeEnum=");
        builder.append(this.featureTypeEnum);
        builder.append(", isChecked=");
        return GeneralUtils.appendObjectAndChar(builder, this.isChecked, ')');
    }
}

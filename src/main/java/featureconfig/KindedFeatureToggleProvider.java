/*
 * Supplies the kind that FeatureToggleProvider.getToggles switches on.
 */
package featureconfig;

public final class KindedFeatureToggleProvider extends FeatureToggleProvider {
    public final int kind;

    public KindedFeatureToggleProvider(int kind) {
        this.kind = kind;
    }
}

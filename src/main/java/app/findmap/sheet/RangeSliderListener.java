/*
 * Keeps the filters sheet's min and max kW labels in step with the range slider on every value
 * change; the filters themselves are not touched.
 */
package app.findmap.sheet;

import com.google.android.material.slider.RangeSlider;

import kotlin.jvm.internal.Intrinsics;

public final class RangeSliderListener implements RangeSlider.OnChangeListener {
    public final MapFiltersBottomSheet owner;

    public RangeSliderListener(MapFiltersBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        onRangeSliderChanged(slider);
    }

    public final void onRangeSliderChanged(Object value) {
        RangeSlider rangeSlider = (RangeSlider) value;
        MapFiltersBottomSheet owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(rangeSlider, "rangeSlider");
        // Thumb 0 gives the minimum and thumb 1 the maximum, each truncated to int: 149.7 becomes
        // 149.
        owner.updateRangeLabels((int) ((Number) rangeSlider.getValues().get(0)).floatValue(),
                (int) ((Number) rangeSlider.getValues().get(1)).floatValue());
    }
}

package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * The eco driver toolbar of ScheduleToolbar: the Toolbar root, its title (binding) and its preview chip
 * (mSystemId), under the names ScheduleToolbar reads.
 */
public final class ChipToolbarBinding implements ViewBinding {
    public final View root;
    public final View mSystemId;
    public final View binding;
    public final int variant;

    public ChipToolbarBinding(Toolbar root, Chip previewChip, TextView title, int variant) {
        this.root = root;
        this.mSystemId = previewChip;
        this.binding = title;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

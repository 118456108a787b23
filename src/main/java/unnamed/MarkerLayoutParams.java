/*
 * Margin-aware layout parameters, built either from an explicit width and height or from XML
 * attributes, and passed straight to MarginLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarkerLayoutParams extends ViewGroup.MarginLayoutParams {
    public MarkerLayoutParams(int width, int height) {
        super(width, height);
    }

    public MarkerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

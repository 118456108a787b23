/*
 * Holder that wraps the given view with no binding.
 */
package app.learning;

import android.view.View;

public final class LearningEmptyViewHolder extends LearningBaseViewHolder {
    public LearningEmptyViewHolder(View view) {
        super(view);
    }
}

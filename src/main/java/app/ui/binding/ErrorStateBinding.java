/*
 * Holds a screen's error-state views, either handed in directly or found under an existing view by
 * bind, which fails at once if any of them is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvivik.driverapp.android.R;

/**
 * A screen's error state (layout_error_state): the title, the message (action) and the retry
 * button (content).
 */
public final class ErrorStateBinding {
    public final View root;
    public final TextView title;
    public final TextView action;
    public final Button content;

    public ErrorStateBinding(View root, TextView title, TextView action, Button content) {
        this.root = root;
        this.title = title;
        this.action = action;
        this.content = content;
    }

    /**
     * Looks the views up in a fixed order: title, then message, then button. id always holds the
     * id last tried, so the exception names the first missing view. For example, if the title is
     * present and the message is not, it names error_state_message and never searches for the
     * button.
     */
    public static ErrorStateBinding bind(View view) {
        int id = R.id.error_state_title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.error_state_message;
            TextView message = (TextView) ViewBindings.findChildViewById(view, id);
            if (message != null) {
                id = R.id.error_state_button;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    return new ErrorStateBinding(view, title, message, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}

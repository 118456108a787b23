/*
 * Builds a custom snackbar, called a whisper here, from the whisper_view layout and places it at
 * the bottom of a container found above the anchor. show fills in the title and message, picks the
 * icon and background from the type, and sizes and pads the snackbar for the screen width. It then
 * wires the optional click action and the shared callback and adds the snackbar to the shared
 * queue. show displays a snackbar only when it is the sole entry in queue after being added, and a
 * later one stays queued. All state is static and shared by every caller.
 */
package com.garvivik.driverapp.android.mobile.ui.common.whisper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

import app.assistance.ClickDispatcher;

import android.text.SpannableStringBuilder;

import kotlin.math.MathKt;

import whisper.WhisperBase;

public final class WhisperManager {
    public static final LinkedList queue = new LinkedList<>();
    /**
     * One WhisperBase instance is added as the callback of every snackbar that show builds.
     */
    public static final WhisperBase callback = new WhisperBase();
    public static final RectF screenBounds = new RectF(0f, 0f, 0f, 0f);

    /**
     * Shows a whisper with the default 5000 ms duration, no click action and no anchoring. The
     * anchor is the start of the container search, and no extra bottom margin is added.
     */
    public static void showSimple(WhisperType type, Context context, View anchor, String title, String message) {
        show(type, context, anchor, title, message, null, null, false, null, 0);
    }

    public static void show(
            WhisperType type,
            Context context,
            View anchor,
            String title,
            String message,
            Integer durationMillis,
            Function0 action,
            boolean anchored,
            View layoutAnchor,
            int bottomNavHeight
    ) {
        LayoutInflater layoutInflater = ContextCompat.getSystemService(context, LayoutInflater.class);
        // Without a LayoutInflater the call returns silently and nothing is queued.
        if (layoutInflater == null) {
            return;
        }
        // Inflated without a parent and attached further down as the only child of the snackbar's
        // own layout.
        View snackView = layoutInflater.inflate(R.layout.whisper_view, null);

        // Text
        ((TextView) snackView.findViewById(R.id.whisper_title_text)).setText(title);
        TextView messageView = (TextView) snackView.findViewById(R.id.whisper_message);
        // A null message hides the message view. With an action the text is followed by the
        // underlined "view now" label.
        if (message != null) {
            if (action != null) {
                SpannableStringBuilder messageSpan = new SpannableStringBuilder();
                new WhisperMessageSpan(message).invoke(messageSpan);
                messageView.setText(messageSpan);
            } else {
                messageView.setText(message);
            }
            ViewUtils.showView(messageView);
        } else {
            ViewUtils.hideView(messageView);
        }

        // Icon
        ImageView titleImageView = (ImageView) snackView.findViewById(R.id.whisper_title_image);
        ViewGroup snackViewLayout = (ViewGroup) snackView.findViewById(R.id.whisper_layout);
        // INFO shows no icon and hides the image view, while ERROR, WARNING and SUCCESS each show
        // their own icon. Every type sets its own background drawable on the inner layout.
        switch (type) {
            case INFO:
                titleImageView.setImageDrawable(null);
                ViewUtils.hideView(titleImageView);
                snackViewLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.whisper_info_background, context.getTheme()));
                break;
            case ERROR:
                titleImageView.setImageResource(R.drawable.ic_whisper_error);
                ViewUtils.showView(titleImageView);
                snackViewLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.whisper_error_background, context.getTheme()));
                break;
            case WARNING:
                titleImageView.setImageResource(R.drawable.ic_whisper_warning);
                ViewUtils.showView(titleImageView);
                snackViewLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.whisper_warning_background, context.getTheme()));
                break;
            case SUCCESS:
                titleImageView.setImageResource(R.drawable.ic_whisper_success);
                ViewUtils.showView(titleImageView);
                snackViewLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.whisper_success_background, context.getTheme()));
                break;
            default:
                break;
        }

        // layoutAnchor, when given, only changes where the container search starts; anchor is
        // still the view used for anchoring below.
        ViewGroup container = findSuitableParent(layoutAnchor != null ? layoutAnchor : anchor);
        // The text is left empty because the snackbar's default children are removed below. A null
        // duration becomes 5000, which Snackbar reads as milliseconds.
        Snackbar snackbar = Snackbar.make(container, "", durationMillis != null ? durationMillis.intValue() : 5000);
        View snackbarLayout = snackbar.getView();

        // Create Custom Snackbar Layout
        Snackbar.SnackbarLayout view = (Snackbar.SnackbarLayout) snackbarLayout;
        // Removing the default padding and children leaves the inflated whisper as the only
        // content.
        view.setPadding(0, 0, 0, 0);
        view.removeAllViews();
        view.addView(snackView, 0);

        // Uses the whole display's metrics, not the window's, so the width in dp is pixels over
        // density. For example, 1600 px at density 2.0 gives 800 dp and counts as a tablet, while
        // 1080 px at 2.625 gives about 411 dp and gets full width.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = metrics.widthPixels / metrics.density;

        boolean isTablet = MathKt.roundToInt(screenWidth) >= 800;

        int calculatedWidthPixels;
        if (isTablet) {
            calculatedWidthPixels = context.getResources().getDimensionPixelSize(R.dimen.whisper_max_width);
        } else {
            calculatedWidthPixels = -1; // Match parent
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                calculatedWidthPixels,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Bottom gravity with horizontal centering matters mainly when the width is the fixed
        // tablet width.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        // Apply margin
        int margin = context.getResources().getDimensionPixelSize(R.dimen.whisper_margin);
        // bottomNavHeight is added, in pixels, to the bottom margin only. A 16 px margin with a 56
        // px nav height gives a 72 px bottom margin.
        layoutParams.setMargins(margin, margin, margin, margin + bottomNavHeight);
        view.setLayoutParams(layoutParams);

        // With an action the whole whisper is the click target, and ClickDispatcher receives the
        // action and the snackbar; without one any listener is cleared.
        if (action != null) {
            snackView.setOnClickListener(new ClickDispatcher(action, 4, snackbar));
        } else {
            snackView.setOnClickListener(null);
        }

        // An anchored whisper is shown above the anchor view.
        if (anchored) {
            snackbar.setAnchorView(anchor);
        }
        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);

        WhisperBase whisperCallback = callback;
        if (whisperCallback != null) {
            snackbar.addCallback(whisperCallback);
        }
        queue.add(snackbar);
        // Only a snackbar that lands in an empty queue is shown here; any later one stays in the
        // queue untouched by this method.
        if (queue.size() == 1) {
            showSnackbar((Snackbar) queue.peek());
        }
    }

    // Hands the snackbar to the shared snackbar manager, which times it out.
    public static void showSnackbar(Snackbar snackbar) {
        snackbar.show();
    }

    /**
     * Walks up from view and returns the first CoordinatorLayout or the decor content FrameLayout,
     * whichever it meets first. Otherwise it returns the outermost other FrameLayout seen, since
     * fallback is overwritten at each one. It throws IllegalArgumentException when neither kind
     * was found.
     */
    private static ViewGroup findSuitableParent(View view) {
        View viewObject = view;
        ViewGroup fallback = null;
        do {
            if (viewObject instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) viewObject;
            }
            if (viewObject instanceof FrameLayout) {
                if (viewObject.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) viewObject;
                }
                // It's not the content view but we'll use it as our fallback
                fallback = (ViewGroup) viewObject;
            }
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            ViewParent parent = viewObject.getParent();
            // A parent that is not a View, as at the top of the hierarchy, ends the walk.
            viewObject = parent instanceof View ? (View) parent : null;
        } while (viewObject != null);

        if (fallback == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
            );
        }
        return fallback;
    }
}

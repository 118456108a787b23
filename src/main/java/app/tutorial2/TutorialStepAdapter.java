/*
 * Shows tutorial steps in a RecyclerView. onCreateViewHolder inflates the step layout, looks up
 * its four required child views in turn and wraps them in a DriveTimeProgressBinding held by a
 * TutorialStepViewHolder. onBindViewHolder fills that binding from the TutorialStepItem at the
 * bound position: title, description, image and an optional header label. The list is kept by
 * reference, so the item count follows whatever it holds at each call.
 */
package app.tutorial2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DriveTimeProgressBinding;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import app.tutorial.TutorialStepItem;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TutorialStepAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final List items;

    /**
     * The list is not copied, so later changes to it show up only once the adapter is notified.
     */
    public TutorialStepAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        TutorialStepViewHolder tutorialStepViewHolder = (TutorialStepViewHolder) viewHolder;
        // Each entry must be a TutorialStepItem, and any other type fails here with
        // ClassCastException.
        TutorialStepItem tutorialStepItem = (TutorialStepItem) this.items.get(i);
        // The title and description text and the image resource are set on every bind, overwriting
        // whatever a recycled holder showed before.
        DriveTimeProgressBinding driveTimeProgressBinding = tutorialStepViewHolder.binding;
        ((TextView) driveTimeProgressBinding.secondContent).setText(tutorialStepItem.title);
        ((TextView) driveTimeProgressBinding.secondView).setText(tutorialStepItem.description);
        ((ImageView) driveTimeProgressBinding.firstView).setImageResource(tutorialStepItem.image);
        TextView textView3 = driveTimeProgressBinding.primaryText;
        Number number = tutorialStepItem.header;
        // header is an optional string resource id. When present, the label is made visible and
        // given that text. When null, the label is hidden, which also clears one left visible by
        // an earlier item bound to this recycled holder.
        if (number != null) {
            int intValue = number.intValue();
            Intrinsics.checkNotNullExpressionValue(textView3, "tutorialNewsTypeText");
            ViewUtils.showView(textView3);
            textView3.setText(intValue);
        }
        // Tested separately rather than as an else, but since both tests read the same local,
        // exactly one branch runs.
        if (number == null) {
            Intrinsics.checkNotNullExpressionValue(textView3, "tutorialNewsTypeText");
            ViewUtils.hideView(textView3);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_tutorial_step, recyclerView, false);
        // i2 follows the id currently being looked up, so the exception names the first missing
        // view. For example, if only the description is absent, i2 holds tutorial_step_description
        // when the lookup fails.
        int i2 = R.id.tutorial_news_type_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tutorial_news_type_text);
        if (textView != null) {
            i2 = R.id.tutorial_step_description;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tutorial_step_description);
            if (textView2 != null) {
                i2 = R.id.tutorial_step_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tutorial_step_image);
                if (imageView != null) {
                    i2 = R.id.tutorial_step_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tutorial_step_title);
                    if (textView3 != null) {
                        // The inflated root is passed twice because it serves both as the
                        // binding's root and as its constraint container.
                        return new TutorialStepViewHolder(new DriveTimeProgressBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, textView, textView2, imageView, textView3));
                    }
                }
            }
        }
        // This is reached only if one of the four lookups returned null; getResourceName turns the
        // id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}

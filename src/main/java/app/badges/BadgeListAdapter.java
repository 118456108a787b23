/*
 * Shows a list of badge models as image tiles in a RecyclerView. onCreateViewHolder inflates the
 * grid item layout, checks that it contains the badge image, wraps it in an ImageItemBinding and a
 * BadgeViewHolder, and sets a ClickDispatcher on the tile's container. onBindViewHolder then loads
 * the image link of the model at the bound position into that image. The list is held by
 * reference, so the count and contents follow whatever it holds at each call.
 */
package app.badges;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.BadgeListFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import app.ui.binding.ImageItemBinding;

import app.assistance.ClickDispatcher;

import badges.BadgeUiModel;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class BadgeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each entry is cast to BadgeUiModel when bound, so an element of any other type fails with
     * ClassCastException only at bind time.
     */
    public final List items;
    public final ToolbarFragmentHost listener;

    /**
     * Both arguments are checked for null before either field is assigned, so a failed check
     * leaves no half-built adapter.
     */
    public BadgeListAdapter(List list, BadgeListFragment badgeListFragment) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(badgeListFragment, "listener");
        this.items = list;
        this.listener = badgeListFragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder returns only BadgeViewHolder instances.
        BadgeViewHolder badgeViewHolder = (BadgeViewHolder) viewHolder;
        BadgeUiModel badgeUiModel = (BadgeUiModel) this.items.get(i);
        ImageView imageView = badgeViewHolder.binding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "badgeImage");
        // Both drawables are resolved from the application instance rather than the item view's
        // context, and this happens again on every bind.
        ViewUtils.loadImageWithDrawables(imageView, badgeUiModel.imageLink, ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_badge_placeholder), ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_badge_error));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Inflating with the parent but attachToRoot false keeps the layout parameters from the
        // XML, while RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_badge_grid_item, recyclerView, false);
        // i2 keeps the id being looked up so the exception below can name it.
        int i2 = R.id.badge_image;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.badge_image);
        if (imageView != null) {
            ImageItemBinding imageItemBinding = new ImageItemBinding((LinearLayout) inflate, imageView, 0);
            BadgeViewHolder badgeViewHolder = new BadgeViewHolder(imageItemBinding);
            LinearLayout linearLayout = imageItemBinding.container;
            // The listener is set once per created holder, not on each bind, so a recycled holder
            // keeps it; it receives the holder itself rather than a fixed position.
            linearLayout.setOnClickListener(new ClickDispatcher(this, 18, badgeViewHolder));
            return badgeViewHolder;
        }
        // This is reached only when the inflated layout has no badge_image child; getResourceName
        // turns the numeric id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}

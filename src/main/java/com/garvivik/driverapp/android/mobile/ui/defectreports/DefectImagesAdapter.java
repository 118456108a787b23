/*
 * Binds one row per image in imageState, with a status indicator view marking the selected row. A
 * row shows its stored bitmap at once and hides the progress bar. When the image has a url, the
 * row also asks GetAccessTokenUseCase for a token, and DefectImageLoadCallback works from the
 * row's tag, which holds the url of the latest bind. Row clicks go through ClickDispatcher with
 * the adapter and the holder. While selectedPosition is -1, the marked row comes from
 * imageState.selectedIndex, or is row 0 when that is null.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemViewBinding;

import defectdetails.DefectDetailsImageCarouselData;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import app.defect.ui.DefectFilterViewHolder;
import app.defect.ui.IndexSelectionListener;

import androidx.viewbinding.ViewBindings;

import app.image.ImageData;

import java.util.Collection;

import app.assistance.ClickDispatcher;

import shared.library.authentication.usecase.GetAccessTokenUseCase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class DefectImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final IndexSelectionListener listener;
    public final DefectDetailsImageCarouselData imageState;
    /**
     * Index of the marked row; -1 means none has been set and turns on the fallback marking in
     * onBindViewHolder.
     */
    public int selectedPosition;

    public DefectImagesAdapter(IndexSelectionListener listener, DefectDetailsImageCarouselData imageState) {
        super();
        this.listener = listener;
        this.imageState = imageState;
        selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_defect_report_image, parent, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // that is absent from the layout.
        int missingId = R.id.defect_image_card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.defect_image_card_view);
        if (cardView != null) {
            missingId = R.id.defect_image_progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.defect_image_progress_bar);
            if (progressBar != null) {
                missingId = R.id.defect_image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.defect_image_view);
                if (imageView != null) {
                    missingId = R.id.status_indicator_view;
                    View statusIndicatorView = ViewBindings.findChildViewById(view, R.id.status_indicator_view);
                    if (statusIndicatorView != null) {
                        ListItemViewBinding binding = new ListItemViewBinding(
                                (ConstraintLayout) view, cardView, progressBar, imageView, statusIndicatorView, 4);
                        DefectFilterViewHolder holder = new DefectFilterViewHolder(binding);
                        // The listener is set once per holder when it is created, not on every
                        // bind.
                        holder.itemView.setOnClickListener(new ClickDispatcher(this, 10, holder));
                        return holder;
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return imageState.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemViewBinding binding = ((DefectFilterViewHolder) holder).binding;
        if (!((Collection) imageState.images).isEmpty()) {
            ImageData image = (ImageData) imageState.images.get(position);
            String url = image.url;
            // The row keeps the url of its latest bind, so a token that comes for an earlier bind
            // of a recycled row loads nothing (DefectImageLoadCallback).
            ((ImageView) binding.thirdView).setTag(url);
            // A null url clears the tag and skips the token request.
            if (url != null) {
                loadImage(binding, url);
            }
            Bitmap bitmap = image.bitmap;
            // A stored bitmap is shown and the progress bar hidden at once, regardless of the url
            // request started above.
            if (bitmap != null) {
                ((ImageView) binding.thirdView).setImageBitmap(bitmap);
                ViewUtils.hideView((ProgressBar) binding.secondView);
            }
        }
        Integer selectedIndex = imageState.selectedIndex;
        // While selectedIndex is set, every bound row calls performClick on its image view,
        // whatever its position.
        if (selectedIndex != null) {
            ((ImageView) binding.thirdView).performClick();
        }
        // Rows are recycled, so each bind sets the indicator both ways; without this a reused row
        // would keep an old mark.
        if (selectedPosition == position) {
            ViewUtils.showView((View) binding.fourthView);
        } else {
            ViewUtils.hideView((View) binding.fourthView);
        }

        // Fallback while no row has been chosen: with selectedPosition -1 and selectedIndex 2 only
        // row 2 is marked, and with selectedIndex null row 0 is. This block only shows the
        // indicator and relies on the hide above for every other row.
        if (selectedPosition == -1) {
            if (selectedIndex != null) {
                if (position == selectedIndex.intValue()) {
                    ViewUtils.showView((View) binding.fourthView);
                }
            } else if (position == 0) {
                ViewUtils.showView((View) binding.fourthView);
            }
        }
    }

    /**
     * Each bind with a url makes its own token request with a null scope; the callback receives
     * this binding and url.
     */
    private void loadImage(ListItemViewBinding binding, String url) {
        new GetAccessTokenUseCase().execute().subscribe(null, new DefectImageLoadCallback(binding, url));
    }
}

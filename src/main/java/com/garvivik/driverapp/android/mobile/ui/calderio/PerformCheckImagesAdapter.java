package com.garvivik.driverapp.android.mobile.ui.calderio;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemViewBinding;

import carousel.ImageClickListener;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivik.driverapp.android.R;

import app.calderio.CardViewHolder;

import java.util.List;

import recycler.AdapterBase;
import recycler.BindingViewHolder;

import shared.library.authentication.usecase.GetAccessTokenUseCase;

import viewlookup.ViewFinder;

/**
 * Shows one card per entry in images. Each bind requests an access token and hands the result to a
 * callback, together with the binding, this adapter and the position.
 */
public final class PerformCheckImagesAdapter extends AdapterBase {
    public final List images;
    public final ImageClickListener listener;

    public PerformCheckImagesAdapter(List images, ImageClickListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        CardViewHolder imageHolder = (CardViewHolder) holder;
        if (!this.images.isEmpty()) {
            new GetAccessTokenUseCase().execute().observe(null, new PerformCheckImagesAdapter$onBindViewHolder$1$1(imageHolder.binding, this, position));
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View inflateInternal = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_perform_check_image, parent, false);
        // i follows each lookup, so the exception names the first view that is missing.
        int i = R.id.perform_check_error_image_view;
        ImageView imageView = (ImageView) ViewFinder.findById(inflateInternal, R.id.perform_check_error_image_view);
        if (imageView != null) {
            CardView cardView = (CardView) inflateInternal;
            i = R.id.perform_check_image_progress_bar;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findById(inflateInternal, R.id.perform_check_image_progress_bar);
            if (circularProgressIndicator != null) {
                i = R.id.perform_check_image_view;
                ImageView imageView2 = (ImageView) ViewFinder.findById(inflateInternal, R.id.perform_check_image_view);
                if (imageView2 != null) {
                    ListItemViewBinding listItemViewBinding = new ListItemViewBinding(cardView, imageView, cardView, circularProgressIndicator, imageView2, 7);
                    return new CardViewHolder(listItemViewBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateInternal.getResources().getResourceName(i)));
    }
}

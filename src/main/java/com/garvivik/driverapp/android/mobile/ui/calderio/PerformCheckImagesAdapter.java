/*
 * Lists one checklist item's images as cards on a check page. Each card has an image, a progress
 * indicator and an error image. Binding a card asks GetAccessTokenUseCase for a token and hands
 * the result to PerformCheckImageBinder together with the card's binding, this adapter and the
 * position. onImageSelected passes a tap to the ChecklistView listener with the whole list and the
 * tapped position.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemViewBinding;

import app.calderio.ChecklistView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivik.driverapp.android.R;

import app.calderio.CardViewHolder;

import java.util.List;


import shared.library.authentication.usecase.GetAccessTokenUseCase;

import androidx.viewbinding.ViewBindings;

public final class PerformCheckImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The item's image keys in display order; the list's size is the card count.
     */
    public final List images;
    public final ChecklistView listener;

    public PerformCheckImagesAdapter(List images, ChecklistView listener) {
        this.images = images;
        this.listener = listener;
    }

    /** A tap on the image at position opens the item's images full screen from there. */
    public final void onImageSelected(int position) {
        this.listener.onImageClicked(this.images, position);
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder imageHolder = (CardViewHolder) holder;
        // Each bind starts a fresh token request observed with no lifecycle owner, so rebinding a
        // card starts another request.
        if (!this.images.isEmpty()) {
            new GetAccessTokenUseCase().execute().observe(null, new PerformCheckImageBinder(imageHolder.binding, this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateInternal = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_perform_check_image, parent, false);
        // i holds the id being sought, so the exception names the first view missing from the card
        // layout.
        int i = R.id.perform_check_error_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateInternal, R.id.perform_check_error_image_view);
        if (imageView != null) {
            CardView cardView = (CardView) inflateInternal;
            i = R.id.perform_check_image_progress_bar;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflateInternal, R.id.perform_check_image_progress_bar);
            if (circularProgressIndicator != null) {
                i = R.id.perform_check_image_view;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflateInternal, R.id.perform_check_image_view);
                if (imageView2 != null) {
                    ListItemViewBinding listItemViewBinding = new ListItemViewBinding(cardView, imageView, cardView, circularProgressIndicator, imageView2, 7);
                    return new CardViewHolder(listItemViewBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateInternal.getResources().getResourceName(i)));
    }
}

/*
 * Shows a list of images full screen in a RecyclerView, with one item for each entry of
 * imagesList. onCreateViewHolder inflates the item layout and wraps its error layout, image view
 * and progress indicator in an ItemViewBinding held by an ItemViewHolder. onBindViewHolder then
 * requests an access token and passes the holder's item, this adapter and the position to a
 * FullscreenItemImageBinder, which receives the token result. Because the binder is given the
 * adapter itself, it can reach imagesList and listener through it.
 */
package com.garvivik.driverapp.android.mobile.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivik.driverapp.android.R;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import app.propertybinding.ImageViewerHost;
import app.propertybinding.ItemViewHolder;

import shared.library.authentication.usecase.GetAccessTokenUseCase;


/**
 * Recycler View Adapter responsible for displaying images in fullscreen.
 *
 * @property imagesList List of images.
 * @property listener Instance of the listener.
 */
public final class FullscreenItemImagesAdapter extends RecyclerView.Adapter {
	public final List imagesList;
	public final ImageViewerHost listener;
	
	public FullscreenItemImagesAdapter(List imagesList, ImageViewerHost listener) {
		super();
		this.imagesList = imagesList;
		this.listener = listener;
	}
	
	// Number of items
	@Override
	public final int getItemCount() {
		return imagesList.size();
	}
	
	// Binds the image at the given position
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder itemHolder = (ItemViewHolder) holder;
		// Every bind starts a new token request, collected in a new MainScope. The binder is built
		// with the position, so the token result stays tied to the item that was bound.
		new GetAccessTokenUseCase().execute()
				.collectCommon(kotlinx.coroutines.CoroutineScopeKt.MainScope(), new FullscreenItemImageBinder(itemHolder.item,
						this,
						position));
	}
	
	// Inflates the item layout and binds its views
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_fullscreen_image, parent, false);
		// id always names the view about to be looked up. When a lookup returns null, the
		// exception below reports that view; for example, a missing image view puts the image
		// view's resource name in the message.
		int id = R.id.list_item_fullscreen_error_layout;
		LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(view, R.id.list_item_fullscreen_error_layout);
		if (ll != null) {
			id = R.id.list_item_fullscreen_imageview;
			ImageView iv = (ImageView) ViewBindings.findChildViewById(view, R.id.list_item_fullscreen_imageview);
			if (iv != null) {
				id = R.id.list_item_fullscreen_progress_bar;
				CircularProgressIndicator pb = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.list_item_fullscreen_progress_bar);
				if (pb != null) {
					// The inflated root is itself the ConstraintLayout. The cast throws
					// ClassCastException if the layout's root is another type.
					ConstraintLayout cl = (ConstraintLayout) view;
					ItemViewBinding bindItem = new ItemViewBinding(cl, ll, iv, pb);
					return new ItemViewHolder(bindItem);
				}
			}
		}
		String name = view.getResources().getResourceName(id);
		String msg = "Missing required view with ID: ".concat(name);
		// Failing here, instead of building a holder with null views, means every ItemViewBinding
		// that is created holds all three views.
		throw new NullPointerException(msg);
	}
}

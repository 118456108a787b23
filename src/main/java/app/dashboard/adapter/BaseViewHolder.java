/*
 * Abstract base for the dashboard adapter's view holders, passing one root view up.
 */
package app.dashboard.adapter;

import android.view.View;


public abstract class BaseViewHolder extends BindingViewHolder {
	public BaseViewHolder(View binding) {
		super(binding);
	}
}

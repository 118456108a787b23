package layoutlisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-shot layout listener: once its view has been laid out it removes itself and binds the
 * holder again, now that the list's height is known. Mode 1: the infringements list's footer
 * (owner is the list's adapter, payload the footer's holder).
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final Object owner;
    public final int mode;
    public final Object payload;

    public LayoutChangeHandler(Object owner, int mode, Object payload) {
        this.owner = owner;
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (mode == 1) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) payload;
            ((RecyclerView.Adapter) owner).onBindViewHolder(holder, holder.getBindingAdapterPosition());
        }
    }
}

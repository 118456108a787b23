/*
 * Click listener that does nothing; set on a chip to drop a listener left from an earlier bind.
 */
package app.trip;

public final class NoOpClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View it) {
    }
}

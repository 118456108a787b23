/*
 * Listener for a watcher that reports each text change at once and again after a delay.
 */
package app.util3;

public interface DebouncedTextListener {
    void onDelayedTextChanged(String str);

    void onTextChangedImmediately(String str);
}

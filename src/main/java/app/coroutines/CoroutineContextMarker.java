/*
 * Marks a coroutine context element type and declares the integer constant ZERO.
 */
package app.coroutines;

public interface CoroutineContextMarker extends CoroutineContextElement {
    int ZERO = 0;
}

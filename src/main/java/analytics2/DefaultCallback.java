/*
 * Provides one shared instance of a Callback that adds no members of its own.
 */
package analytics2;

import vb.Callback;

public final class DefaultCallback implements Callback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}

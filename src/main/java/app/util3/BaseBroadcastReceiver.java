/*
 * Abstract BroadcastReceiver base whose only addition is a constant DEFAULT_VALUE of 0.
 */
package app.util3;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;
}

/*
 * Holds a fixed array of three attribute resource IDs.
 */
package resources.attrs;

public abstract class ThemeAttributes {
    public static final int[] ids = {2130969197, 2130969438, 2130969979};
}

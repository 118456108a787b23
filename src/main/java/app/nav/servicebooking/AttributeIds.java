/*
 * Declares seven public static int arrays of attribute resource ids, one per kind of component,
 * each holding between one and seven entries. The class has no other members and is abstract, so
 * it cannot be instantiated.
 */
package app.nav.servicebooking;

// Styleable attribute id arrays, as resource ids.
public abstract class AttributeIds {
    public static final int[] iconAttrs = {2130969613};
    public static final int[] bottomNavAttrs = {2130969054, 2130969201, 2130969202, 2130969327, 2130969624, 2130969786};
    public static final int[] cardAttrs = {2130968709, 2130969161, 2130969203, 2130969335, 2130969431, 2130969448, 2130969929};
    public static final int[] spacingAttrs = {2130969377, 2130969378};
    public static final int[] toggleAttrs = {2130969636};
    public static final int[] badgeAttrs = {2130969603};
    public static final int[] buttonAttrs = {2130968959, 2130969837};
}

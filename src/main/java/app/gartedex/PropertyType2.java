/*
 * Implemented by the list, map, set and value property descriptors; the only shared contract is
 * reporting whether the property accepts null.
 */
package app.gartedex;

public interface PropertyType2 {
    boolean isNullable();
}

/*
 * Holds one shared EmptyValue instance, created once when the class loads.
 */
package app.util.constants;

import common.EmptyValue;

public abstract class EmptyCollections {
	public static final EmptyValue EMPTY = new EmptyValue();
}

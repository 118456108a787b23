/*
 * Marker interface extending s_2 that adds no members of its own.
 */
package app.support.util;

import oi.s_2;

public abstract interface KTypeWrapper extends s_2 {
}

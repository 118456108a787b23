/*
 * Five distinct stateless marker instances; with no equals override they are compared by
 * reference, as DaldaRenDiffCallback does.
 */
package app.daldaren;

public final class DaldaRenItemType {
    public static final DaldaRenItemType HEADER = new DaldaRenItemType();
    public static final DaldaRenItemType BODY = new DaldaRenItemType();
    public static final DaldaRenItemType LINK = new DaldaRenItemType();
    public static final DaldaRenItemType TITLE = new DaldaRenItemType();
    public static final DaldaRenItemType FOOTER = new DaldaRenItemType();
}

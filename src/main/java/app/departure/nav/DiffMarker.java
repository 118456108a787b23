package app.departure.nav;

// Sentinel items compared by identity in DepartureListDiffCallback.
public final class DiffMarker {
    /**
     * Without an equals override, markers match only when they are the same instance.
     */
    public static final DiffMarker FIRST = new DiffMarker();
    public static final DiffMarker SECOND = new DiffMarker();
}

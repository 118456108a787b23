/*
 * Immutable record of a position, rank, title and subtitle, together with two shared
 * IndexedCallback constants created with the arguments 20 and 21; no field changes after
 * construction.
 */
package app.trackselection;

import callbacks.IndexedCallback;

public final class TrackOption {
    public static final IndexedCallback OPTION_ONE = new IndexedCallback(20);
    public static final IndexedCallback OPTION_TWO = new IndexedCallback(21);
    public final int position;
    public final int rank;
    public final String title;
    public final String subtitle;

    public TrackOption(int position, int rank, String title, String subtitle) {
        this.position = position;
        this.rank = rank;
        this.title = title;
        this.subtitle = subtitle;
    }
}

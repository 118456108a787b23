/*
 * Holds a grid's row and column counts, cell sizes and four margins, fixed at construction and
 * read through public final fields.
 */
package app.grid;

public final class GridInfo
{
    public final int rowCount;
    public final int[] cellSizes;
    public final int columnCount;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;

    public GridInfo(int rowCount, int columnCount, int[] cellSizes, int marginLeft, int marginTop, int marginRight, int marginBottom)
    {
        this.rowCount = rowCount;
        // The caller's array is kept by reference, not copied.
        this.cellSizes = cellSizes;
        this.columnCount = columnCount;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }
}

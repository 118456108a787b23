/*
 * An immutable group of five integer position values, with value equality, hashing and a text
 * form.
 */
package unnamed;

public final class PositionAttr {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int height;

    // Every bit set in defaultsMask resets the matching value to 0.
    public PositionAttr(int left, int top, int right, int bottom, int height, int defaultsMask) {
        // Mask bits 1, 2, 4, 8 and 16 select left, top, right, bottom and height. For example,
        // mask 5 zeroes left and right and keeps the rest, and mask 31 zeroes all five.
        this.left = (defaultsMask & 1) != 0 ? 0 : left;
        this.top = (defaultsMask & 2) != 0 ? 0 : top;
        this.right = (defaultsMask & 4) != 0 ? 0 : right;
        this.bottom = (defaultsMask & 8) != 0 ? 0 : bottom;
        this.height = (defaultsMask & 16) != 0 ? 0 : height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionAttr)) {
            return false;
        }
        PositionAttr positionAttr = (PositionAttr) other;
        return this.left == positionAttr.left && this.top == positionAttr.top && this.right == positionAttr.right && this.bottom == positionAttr.bottom && this.height == positionAttr.height;
    }

    @Override
    public int hashCode() {
        // Combines left, top, right, bottom and height in that order, multiplying by 31 at each
        // step, so equal objects get equal hashes; when every field is 0, the hash is 0.
        return Integer.hashCode(this.height) + ((Integer.hashCode(this.bottom) + ((Integer.hashCode(this.right) + ((Integer.hashCode(this.top) + (Integer.hashCode(this.left) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "PositionAttr(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", height=" + this.height + ')';
    }
}

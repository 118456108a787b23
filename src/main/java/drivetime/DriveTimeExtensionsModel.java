/*
 * Immutable pair of counts, the remaining and the maximum extensions, with value-based equality,
 * hashing and text form.
 */
package drivetime;

public final class DriveTimeExtensionsModel {
    public final int extensionsRemaining;
    public final int extensionsMaximum;

    /**
     * No range check is made; a remaining count above the maximum, or a negative one, is stored as
     * given.
     */
    public DriveTimeExtensionsModel(int extensionsRemaining, int extensionsMaximum) {
        this.extensionsRemaining = extensionsRemaining;
        this.extensionsMaximum = extensionsMaximum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveTimeExtensionsModel)) {
            return false;
        }
        DriveTimeExtensionsModel driveTimeExtensionsModel = (DriveTimeExtensionsModel) obj;
        if (this.extensionsRemaining != driveTimeExtensionsModel.extensionsRemaining || this.extensionsMaximum != driveTimeExtensionsModel.extensionsMaximum) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Remaining is weighted by 31 and maximum is added. For remaining 2 and maximum 3 the hash
        // is 2 * 31 + 3 = 65, while the swapped pair gives 3 * 31 + 2 = 95.
        return Integer.hashCode(this.extensionsMaximum) + Integer.hashCode(this.extensionsRemaining) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DriveTimeExtensionsModel(extensionsRemaining=");
        sb.append(this.extensionsRemaining);
        sb.append(", extensionsMaximum=");
        sb.append(this.extensionsMaximum);
        sb.append(')');
        return sb.toString();
    }
}

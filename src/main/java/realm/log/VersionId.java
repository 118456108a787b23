/*
 * Wraps a non-negative version number, with ordering, equality and hashing all based on that long
 * value.
 */
package realm.log;

import u1.StringResources;

public final class VersionId implements Comparable<VersionId> {
   public final long version;

   public VersionId(long version) {
      this.version = version;
      // Zero is allowed; a negative value such as -1 throws IllegalArgumentException, so no
      // instance with a negative version is ever returned.
      if (version < 0L) {
         throw new IllegalArgumentException(StringResources.concat("'version' must both be numbers >= 0. It was: ", version));
      }
   }

   @Override
   public int compareTo(VersionId other) {
      long own = this.version;
      long others = other.version;
      // Returns only 1, -1 or 0; for example, 5 against 2 gives 1.
      return own > others ? 1 : own < others ? -1 : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof VersionId ? this.version == ((VersionId) other).version : false;
      }
   }

   @Override
   public int hashCode() {
      return java.lang.Long.hashCode(this.version);
   }

   @Override
   public String toString() {
      return "VersionId(version=" + this.version + ")";
   }
}

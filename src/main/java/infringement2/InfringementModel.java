/*
 * Represents one infringement in a list, with fixed identity and content fields plus a mutable
 * description, comment and two progress flags that other code changes in place. Equality, hashing
 * and text cover every field, mutable ones included. Changing comment or a flag therefore changes
 * the hash of an instance already held in a hash-based set or map. TextChangeListener is one
 * writer of comment.
 */
package infringement2;

import unnamed.GeneralUtils;

import shared.library.infringements.domain.InfringementType;

import app.dashboard.LastUpdated;

import kotlin.jvm.internal.Intrinsics;

public final class InfringementModel {
   public final String id;
   public final String title;
   public final String shortDescription;
   /**
    * Not a constructor argument; it starts empty and can only be filled in later by assignment.
    */
   public String description;
   public final InfringementType type;
   public final LastUpdated date;
   /**
    * Mutable; TextChangeListener overwrites it on every keystroke in the item's comment field.
    */
   public String comment;
   public final String registrationNumber;
   /**
    * Both progress flags start false, are set from outside, and take part in equals and hashCode.
    */
   public boolean isSigningInProgress;
   public boolean isLoadingDetailsInProgress;

   public InfringementModel(String id, String title, String shortDescription, InfringementType type, LastUpdated date, String comment, String registrationNumber) {
      // Every argument must be non-null; a null throws NullPointerException before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(comment, "comment");
      Intrinsics.checkNotNullParameter(registrationNumber, "registrationNumber");
      this.id = id;
      this.title = title;
      this.shortDescription = shortDescription;
      // Starts as an empty string, so description is never null right after construction.
      this.description = "";
      this.type = type;
      this.date = date;
      this.comment = comment;
      this.registrationNumber = registrationNumber;
      this.isSigningInProgress = false;
      this.isLoadingDetailsInProgress = false;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof infringement2.InfringementModel)) {
         return false;
      } else {
         infringement2.InfringementModel that = (infringement2.InfringementModel)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shortDescription, that.shortDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.registrationNumber, that.registrationNumber)) {
            return false;
         } else if (this.isSigningInProgress != that.isSigningInProgress) {
            return false;
         } else {
            return this.isLoadingDetailsInProgress == that.isLoadingDetailsInProgress;
         }
      }
   }

   @Override
   public int hashCode() {
      // Running 31-multiplier chain: type and date follow (hash + result) * 31, and each string
      // goes through GeneralUtils.accumulateHash with the same multiplier.
      int result = this.id.hashCode() * 31;
      result = GeneralUtils.accumulateHash(this.title, result, 31);
      result = GeneralUtils.accumulateHash(this.shortDescription, result, 31);
      result = GeneralUtils.accumulateHash(this.description, result, 31);
      result = (this.type.hashCode() + result) * 31;
      result = (this.date.hashCode() + result) * 31;
      result = GeneralUtils.accumulateHash(this.comment, result, 31);
      result = GeneralUtils.accumulateHash(this.registrationNumber, result, 31);
      result = (result + (this.isSigningInProgress ? 1 : 0)) * 31;
      // The last flag is added without a final multiply, so the two flags weigh 31 and 1: signing
      // true with loading false gives 31 more than both false.
      return result + (this.isLoadingDetailsInProgress ? 1 : 0);
   }

   @Override
   public String toString() {
      // The label reads InfringementModelWrapper, not the class name.
      // GeneralUtils.appendObjectAndChar adds the last flag and the closing parenthesis.
      return GeneralUtils.appendObjectAndChar(new StringBuilder("InfringementModelWrapper(id=")
         .append(this.id)
         .append(", title=")
         .append(this.title)
         .append(", shortDescription=")
         .append(this.shortDescription)
         .append(", description=")
         .append(this.description)
         .append(", type=")
         .append(this.type)
         .append(", date=")
         .append(this.date)
         .append(", comment=")
         .append(this.comment)
         .append(", registrationNumber=")
         .append(this.registrationNumber)
         .append(", isSigningInProgress=")
         .append(this.isSigningInProgress)
         .append(", isLoadingDetailsInProgress="), this.isLoadingDetailsInProgress, ')');
   }
}

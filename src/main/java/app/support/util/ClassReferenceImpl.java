/*
 * Wraps a Java Class as a class reference whose equality, hash and text come from that class
 * alone; simpleName is accepted but never stored.
 */
package app.support.util;

import bh.g_2;

public final class ClassReferenceImpl implements ClassReference {
   public final Class<?> javaClass;

   public ClassReferenceImpl(Class<?> jClass, String simpleName) {
      g_2.o(jClass, "jClass");
      this.javaClass = jClass;
   }

   @Override
   public boolean equals(Object other) {
      // Only another ClassReferenceImpl can be equal, so a different ClassReference implementation
      // wrapping the same class returns false.
      if (other instanceof ClassReferenceImpl) {
         Class<?> otherClass = ((ClassReferenceImpl) other).javaClass;
         if (g_2.f(this.javaClass, otherClass)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Class<?> getJavaClass() {
      return this.javaClass;
   }

   @Override
   public int hashCode() {
      return this.javaClass.hashCode();
   }

   @Override
   public String toString() {
      return this.javaClass.toString() + " (Kotlin reflection is not available)";
   }
}

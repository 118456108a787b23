/*
 * Builds s_2 type values for a class, or for List with one element type, through a factory chosen
 * once when the class loads. Each method gets a class reference from the factory and passes it to
 * createType with an argument list and a flag: true for typeOf and listTypeOf, false for the two
 * nullable variants.
 */
package app.support.util;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.w_2;

import oi.s_2;
import oi.v_2;

public abstract class TypeReflection {
   public static final ClassReference2 factory;

   // Falls back to the default factory when the reflection implementation cannot be created
   static {
      ClassReference2 created = null;
      try {
         // If w_2 cannot be instantiated or is not a ClassReference2, the caught exceptions are
         // swallowed and created stays null.
         created = (ClassReference2) w_2.class.newInstance();
      } catch (ClassCastException | InstantiationException | IllegalAccessException e) {
      }
      factory = created == null ? new ClassReference2() : created;
   }

   public static final s_2 typeOf(Class<?> clazz) {
      ClassReference2 reflectionFactory = factory;
      return reflectionFactory.createType(reflectionFactory.createClassReference(clazz), Collections.emptyList(), true);
   }

   public static final s_2 listTypeOf(v_2 elementType) {
      ClassReference2 reflectionFactory = factory;
      return reflectionFactory.createType(reflectionFactory.createClassReference(List.class), Collections.singletonList(elementType), true);
   }

   public static final s_2 nullableTypeOf(Class<?> clazz) {
      ClassReference2 reflectionFactory = factory;
      return reflectionFactory.createType(reflectionFactory.createClassReference(clazz), Collections.emptyList(), false);
   }

   public static final s_2 nullableListTypeOf(v_2 elementType) {
      ClassReference2 reflectionFactory = factory;
      return reflectionFactory.createType(reflectionFactory.createClassReference(List.class), Collections.singletonList(elementType), false);
   }
}

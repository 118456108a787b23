/*
 * Maps enum constants to fixed case numbers, indexed by ordinal, so code can branch on an int
 * instead of on the constant. LessonsContentType TEXT, AUDIO and VIDEO map to 1, 2 and 3, and
 * RatingsType LESSON and NONE map to 1 and 2; any other constant keeps 0.
 */
package mock;

import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType;
import shared.library.garnetor.domain.ratings.RatingsType;

public abstract class EnumSwitchMaps {

   public static final int[] $SwitchMap$shared$library$garnetor$domain$learninglessonsdetails$LessonsContentType;
   public static final int[] $SwitchMap$shared$library$garnetor$domain$ratings$RatingsType;


   static {
      int[] contentTypes = new int[LessonsContentType.values().length];
      // Each NoSuchFieldError is caught so that a constant absent at run time leaves its slot at 0
      // instead of failing class initialization.
      try {
         contentTypes[LessonsContentType.TEXT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         contentTypes[LessonsContentType.AUDIO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         contentTypes[LessonsContentType.VIDEO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$shared$library$garnetor$domain$learninglessonsdetails$LessonsContentType = contentTypes;
      int[] ratingsTypes = new int[RatingsType.values().length];
      try {
         ratingsTypes[RatingsType.LESSON.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ratingsTypes[RatingsType.NONE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$shared$library$garnetor$domain$ratings$RatingsType = ratingsTypes;
   }
}

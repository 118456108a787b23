/*
 * Builds an array indexed by Status ordinal once, at class initialization. SUCCESS maps to 1 and
 * FAILED to 2, and every other ordinal stays 0, so a switch reading the array falls to its default
 * case.
 */
package app.auth.callbacks;

import com.garvivik.driverapp.android.mobile.vo.Status;

/**
 * Ordinal lookup table used by switch statements over {@link Status}.
 */
public abstract class StatusResultSwitchMap {
   public static final int[] $SwitchMap$com$scania$driverapp$android$mobile$vo$Status;

   static {
      int[] statuses = new int[Status.values().length];

      try {
         statuses[Status.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         statuses[Status.FAILED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      $SwitchMap$com$scania$driverapp$android$mobile$vo$Status = statuses;
   }
}

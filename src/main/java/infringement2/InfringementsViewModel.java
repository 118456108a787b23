/*
 * Holds state for the infringements screen. It keeps a selected id, two LiveData streams of
 * DataState values and two event streams typed as Object. The nested command classes are what the
 * event streams carry. Each error command wraps an AppError.
 */
package infringement2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.result.DataState;
import app.util3.SingleLiveEvent;

/**
 * selectedId stays null until assigned. Sign results and errors go out as separate events.
 */
public final class InfringementsViewModel extends ViewModel {
   public String selectedId;
   /** Details loads: (state, infringement id). */
   public final MutableLiveData<kotlin.Pair<DataState<?>, String>> infringementsLiveData = new MutableLiveData<>();
   /** Signing states of the selected infringement. */
   public final MutableLiveData<DataState<?>> detailsLiveData = new MutableLiveData<>();
   /**
    * Typed Object, so any value can be posted; receivers must dispatch on the command subclass
    * with instanceof.
    */
   public final SingleLiveEvent<Object> eventFlow = new SingleLiveEvent<>();
   public final SingleLiveEvent<Object> uiEventFlow = new SingleLiveEvent<>();

   /** Commands for the activity's heater dialogs and snackbars, sent through eventFlow. */
   public abstract static class InfringementsFlowCommand {
      public abstract static class ShowHeaterEvents extends InfringementsFlowCommand {
         public static final class ShowStartDialog extends ShowHeaterEvents {
            public final int heaterMinimumLevel;
            public final int preTimerMinutes;
            /**
             * All three values are stored exactly as passed, with no range checks, so negative
             * numbers pass through.
             */
            public final int heaterTimerSeconds;

            public ShowStartDialog(int heaterMinimumLevel, int preTimerMinutes, int heaterTimerSeconds) {
               this.heaterMinimumLevel = heaterMinimumLevel;
               this.preTimerMinutes = preTimerMinutes;
               this.heaterTimerSeconds = heaterTimerSeconds;
            }
         }

         /**
          * Has no fields or equals, so two instances never compare equal; receivers should test
          * the type, not compare instances.
          */
         public static final class ShowStopDialog extends ShowHeaterEvents {
         }

         public static final class ShowStopSuccessfulSnackBar extends ShowHeaterEvents {
         }

         public static final class ShowStartSuccessfulSnackBar extends ShowHeaterEvents {
         }
      }
   }

   /** Infringement errors for the activity, sent through uiEventFlow. */
   public abstract static class UiInfringementsByDriverDataCommand {
      public abstract static class UiInfringementsByDriverDataError extends UiInfringementsByDriverDataCommand {
         public final shared.library.AppError infringementError;

         /**
          * Package-private on an abstract class, so only classes in infringement2 can subclass it.
          * The error is stored without a null check.
          */
         UiInfringementsByDriverDataError(shared.library.AppError infringementError) {
            this.infringementError = infringementError;
         }

         /**
          * Each subclass only forwards the error; its type alone tells the receiver which action
          * to take.
          */
         public static final class OpenEditTimeUI extends UiInfringementsByDriverDataError {
            public OpenEditTimeUI(shared.library.AppError infringementError) {
               super(infringementError);
            }
         }

         public static final class OpenRestBreakUI extends UiInfringementsByDriverDataError {
            public OpenRestBreakUI(shared.library.AppError infringementError) {
               super(infringementError);
            }
         }

         public static final class OnShowSigningFlow extends UiInfringementsByDriverDataError {
            public OnShowSigningFlow(shared.library.AppError infringementError) {
               super(infringementError);
            }
         }
      }
   }
}

/*
 * One TextWatcher serves two text fields, and the mode chosen at construction decides how owner
 * and payload are cast. In mode 0, each change stores the full text as the comment of the matching
 * model in the dashboard's unhandled infringements. It also sets the fragment's signing flag. In
 * any other mode it tints the DaldaRen input field's end icon grey_400 or grey_600. Only
 * onTextChanged does any work.
 */
package infringement2;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.BrideVexBinding;
import com.garvivik.driverapp.android.databinding.FragmentDaldaRenBinding;

import androidx.core.content.ContextCompat;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.infringements.InfringementsAdapter;
import com.garvivik.driverapp.android.mobile.ui.infringements.InfringementsFragment;
import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenFragment;

import java.util.Iterator;

import app.result.LoadingState;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangeListener implements TextWatcher {
   // 0: comment input of an infringement item; any other value: input of the drivers guide
   public final int mode;
   /**
    * Types depend on mode: mode 0 needs an InfringementsAdapter owner and an InfringementModel
    * payload, other modes a DaldaRenFragment and a FragmentDaldaRenBinding; a mismatch throws
    * ClassCastException on the first change.
    */
   public final Object owner;
   public final Object payload;

   public TextChangeListener(Object owner, int mode, Object payload) {
      this.mode = mode;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      switch (this.mode) {
         case 0: {
            Object listener = ((InfringementsAdapter) this.owner).listener;
            // Only the id is taken from payload; the model is looked up again by id, so the
            // comment lands on the dashboard list's own instance.
            String infringementId = ((InfringementModel) this.payload).id;
            String comment = String.valueOf(s);
            InfringementsFragment fragment = (InfringementsFragment) listener;
            // Any non-empty text, even spaces, counts as signing in progress; clearing the field
            // resets it to false.
            fragment.signingInProgress = comment.length() > 0;
            // Linear search for the first model with this id; with duplicate ids only the first is
            // updated, and with no match nothing is written.
            Iterator iterator = ((Iterable) fragment.getDashboardViewModel().getUnhandledInfringements()).iterator();

            Object found;
            while (true) {
               if (iterator.hasNext()) {
                  found = iterator.next();
                  if (!Intrinsics.areEqual(((InfringementModel) found).id, infringementId)) {
                     continue;
                  }
               } else {
                  found = null;
               }

               break;
            }

            InfringementModel model = (InfringementModel) found;
            if (model != null) {
               model.comment = comment;
            }
            return;
         }
         default: {
            // Ends on grey_400 only if the text is not blank and the view model is not loading.
            // For example, "ab" while idle gives grey_400, while "  " or any loading state falls
            // through to grey_600.
            if (s == null || !StringsKt.isBlank(s)) {
               DaldaRenFragment fragment = (DaldaRenFragment) this.owner;
               // A null events value is not a LoadingState, so no value yet counts as not loading.
               if (!(fragment.getViewModel().events.getValue() instanceof LoadingState)) {
                  ((FragmentDaldaRenBinding) this.payload).daldaRenInputField.setEndIconTintList(
                     ColorStateList.valueOf(ContextCompat.getColor(DriverApplication.instance, R.color.grey_400))
                  );
                  return;
               }
            }

            ((FragmentDaldaRenBinding) this.payload).daldaRenInputField.setEndIconTintList(
               ColorStateList.valueOf(ContextCompat.getColor(DriverApplication.instance, R.color.grey_600))
            );
            return;
         }
      }
   }
}

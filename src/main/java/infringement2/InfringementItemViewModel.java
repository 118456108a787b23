package infringement2;

import app.ui.binding.StatusCardBinding;

import z3.s1_2;

/**
 * Item holder for a status card; the card's root view is passed to the base class.
 */
public final class InfringementItemViewModel extends s1_2 {
   public final StatusCardBinding source;

   public InfringementItemViewModel(StatusCardBinding source) {
      super(source.root);
      this.source = source;
   }
}

package infringement2;

import app.ui.binding.FilterBinding;

import z3.s1_2;

/**
 * Item holder for a filter row; its root layout is passed to the base class.
 */
public final class ContentItemViewModel extends s1_2 {
   public final FilterBinding source;

   public ContentItemViewModel(FilterBinding source) {
      super(source.rootLayout);
      this.source = source;
   }
}

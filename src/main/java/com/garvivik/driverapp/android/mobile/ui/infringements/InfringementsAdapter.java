/*
 * Feeds a RecyclerView with one card per infringement, followed by a single info footer row.
 * onCreateViewHolder builds a StatusCardBinding or a FilterBinding by view type. onBindViewHolder
 * then fills each card from an InfringementModel: date label, registration, type icon, description
 * state, signing state, and the comment field, whose text watcher is swapped on every bind through
 * a weak map. Card taps go through helper listeners back into the static methods here, which log
 * an analytics event and start a use case in the view model's scope. The footer stretches to fill
 * leftover space and needs the RecyclerView captured on attach.
 */
package com.garvivik.driverapp.android.mobile.ui.infringements;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker3;
import analytics.AnalyticsValue;
import analytics.InfringementId;

import app.ui.binding.FilterBinding;
import app.ui.binding.StatusCardBinding;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.util3.ResourceStrings;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;


import app.dashboard.LastUpdated;

import app.findmap.sheet.DispatchingClickListener;

import infringement2.ContentItemViewModel;
import infringement2.InfringementItemViewModel;
import infringement2.InfringementModel;
import infringement2.InfringementTypeSwitchMaps;
import infringementlist.InfringementsListener;
import infringement2.InfringementsViewModel;
import infringement2.TextChangeListener;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;

import layoutlisteners.LayoutChangeHandler;

import app.departure.nav.TimePickerClickListener;

import analytics.MapUtils;



import kotlin.jvm.internal.Intrinsics;

import shared.library.analytics.AnalyticsAction;
import shared.library.infringements.domain.InfringementType;
import shared.library.infringements.usecase.GetInfringementDetailsUseCase;
import shared.library.infringements.usecase.SignInfringementsUseCase;


import androidx.viewbinding.ViewBindings;


public final class InfringementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The static handlers always cast this to InfringementsFragment, so any other implementation
     * fails with ClassCastException when a card is opened or signed.
     */
    public final InfringementsListener listener;
    /**
     * Set in onAttachedToRecyclerView. Binding the footer before that throws an
     * uninitialized-property exception.
     */
    public RecyclerView recyclerView;
    /**
     * Kept as passed in and read element by element as InfringementModel. Adapter position i maps
     * to index i for every row except the last.
     */
    public final List values;
    /**
     * Records which watcher is attached to each comment field so a recycled field can drop the
     * previous row's watcher. Weak keys let an entry go once its view is no longer referenced.
     */
    private final WeakHashMap<TextInputEditText, TextChangeListener> commentWatchers = new WeakHashMap<>();

    /**
     * Both arguments are checked for null before they are stored.
     */
    public InfringementsAdapter(InfringementsListener listener, List values) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(values, "values");
        this.listener = listener;
        this.values = values;
    }

    /** Opens the tapped infringement's details (DispatchingClickListener case 1). */
    public static void openInfringementDetails(InfringementsAdapter infringementsAdapter, InfringementModel infringementModel) {
        onBindViewHolder$lambda$1(infringementsAdapter, infringementModel);
    }

    /**
     * Logs a view-details analytics event carrying only the infringement id. It then runs the
     * details use case and collects it in the view model's scope with an observer given the view
     * model and that same id.
     */
    public static void onBindViewHolder$lambda$1(InfringementsAdapter infringementsAdapter, InfringementModel infringementModel) {
        InfringementsFragment infringementsFragment = (InfringementsFragment) infringementsAdapter.listener;
        // getClass serves only as a null check on the cast listener before any work starts.
        infringementsFragment.getClass();
        String str = infringementModel.id;
        Intrinsics.checkNotNullParameter(str, "infringementId");
        AnalyticsTracker3 tracker = AnalyticsTracker3.INSTANCE;
        AnalyticsAction action = AnalyticsAction.VIEW_INFRINGEMENT_DETAILS;
        AnalyticsValue[] analyticsValues = {new InfringementId(str)};
        LinkedHashMap map = new LinkedHashMap<>();
        MapUtils.addValue(map, analyticsValues[0]);
        tracker.track(action, map);
        InfringementsViewModel viewModel = infringementsFragment.getViewModel();
        new GetInfringementDetailsUseCase().execute(str).collectCommon(ViewModelKt.getViewModelScope(viewModel), new UnhandledInfringementDetailsObserver(viewModel, str));
    }

    /**
     * Signs one infringement using the text currently in its card's comment field. The text is
     * read first, an analytics event is logged, and SignInfringementsUseCase runs in the view
     * model's scope with a SignInfringementObserver for the id.
     */
    public static void onBindViewHolder$lambda$2(InfringementsAdapter infringementsAdapter, InfringementModel infringementModel, StatusCardBinding statusCardBinding) {
        // String.valueOf turns a null Editable into the text "null", while an empty field gives an
        // empty string.
        String valueOf = String.valueOf(((TextInputEditText) statusCardBinding.inputField).getText());
        InfringementsFragment infringementsFragment = (InfringementsFragment) infringementsAdapter.listener;
        infringementsFragment.getClass();
        String str = infringementModel.id;
        Intrinsics.checkNotNullParameter(str, "infringementId");
        AnalyticsTracker3 tracker = AnalyticsTracker3.INSTANCE;
        AnalyticsAction action = AnalyticsAction.SIGN_INFRINGEMENT;
        AnalyticsValue[] analyticsValues = {new InfringementId(str)};
        LinkedHashMap map = new LinkedHashMap<>();
        MapUtils.addValue(map, analyticsValues[0]);
        tracker.track(action, map);
        // The fragment's signingInProgress flag is cleared before the use case is started.
        infringementsFragment.signingInProgress = false;
        InfringementsViewModel viewModel = infringementsFragment.getViewModel();
        new SignInfringementsUseCase().execute(str, valueOf).collectCommon(ViewModelKt.getViewModelScope(viewModel), new SignInfringementObserver(viewModel, str));
    }

    @Override // recycler.AdapterBase
    public int getItemCount() {
        // Adds one row for the info footer. An empty list still gives a count of 1, so only the
        // footer shows.
        return this.values.size() + 1;
    }

    @Override // recycler.AdapterBase
    public int getItemViewType(int i) {
        // The last position is type 1 (footer) and all others are type 0 (card). For 3
        // infringements, positions 0 to 2 are cards and position 3 is the footer.
        return i != getItemCount() - 1 ? 0 : 1;
    }

    @Override // recycler.AdapterBase
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override // recycler.AdapterBase
    public void onBindViewHolder(RecyclerView.ViewHolder bindingViewHolder, int i) {
        String dateText;
        Integer num;
        Unit unit = null;
        // Card rows reset every view on each bind, because a recycled holder may still show
        // another infringement's state.
        if (bindingViewHolder instanceof InfringementItemViewModel) {
            final StatusCardBinding source = ((InfringementItemViewModel) bindingViewHolder).source;
            // Only type 0 holders read the list, so the footer position, which is one past the
            // end, is never used as an index.
            final InfringementModel infringementModel = (InfringementModel) this.values.get(i);
            ((TextView) source.detailContainer).setText(infringementModel.title);
            ((TextView) source.footerValue).setText(infringementModel.shortDescription);
            TextView textView = source.titleText;
            LastUpdated lastUpdated = infringementModel.date;
            // A missing date or a blank time shows the not-determined text. Otherwise TODAY and
            // YESTERDAY replace the time with a localized word, and OLDER keeps lastUpdatedTime as
            // it is.
            if (lastUpdated != null) {
                dateText = lastUpdated.lastUpdatedTime;
                if (dateText != null && !StringsKt.isBlank(dateText)) {
                    switch (lastUpdated.lastUpdatedDay) {
                        case YESTERDAY:
                            DriverApplication driverApplication2 = DriverApplication.instance;
                            dateText = ResourceStrings.getString(R.string.General_Yesterday);
                            break;
                        case TODAY:
                            DriverApplication driverApplication3 = DriverApplication.instance;
                            dateText = ResourceStrings.getString(R.string.General_Today);
                            break;
                        case OLDER:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    DriverApplication driverApplication = DriverApplication.instance;
                    dateText = ResourceStrings.getString(R.string.ServiceBooking_NotDetermined);
                }
            } else {
                DriverApplication driverApplication = DriverApplication.instance;
                dateText = ResourceStrings.getString(R.string.ServiceBooking_NotDetermined);
            }
            textView.setText(dateText);
            // A null or whitespace-only registration hides the field. The show call in the other
            // branch undoes a hide left over from a previous bind.
            if (infringementModel.registrationNumber == null || StringsKt.isBlank(infringementModel.registrationNumber)) {
                TextView textView2 = (TextView) source.footerText;
                Intrinsics.checkNotNullExpressionValue(textView2, "registrationNumber");
                ViewUtils.hideView(textView2);
            } else {
                ((TextView) source.footerText).setText(infringementModel.registrationNumber);
                ViewUtils.showView((TextView) source.footerText);
            }
            // The old watcher must come off before setText. Otherwise writing this model's comment
            // would pass the text to the listener built for the previously bound infringement.
            TextChangeListener oldWatcher = commentWatchers.remove((TextInputEditText) source.inputField);
            if (oldWatcher != null) {
                ((TextInputEditText) source.inputField).removeTextChangedListener(oldWatcher);
            }
            ((TextInputEditText) source.inputField).setText(infringementModel.comment);
            InfringementType infringementType = infringementModel.type;
            // A null type maps to -1. The switch-map index, not the enum ordinal itself, picks the
            // icon, and each drawable covers a pair of indices.
            switch (infringementType == null ? -1 : InfringementTypeSwitchMaps.$SwitchMap$shared$library$infringements$domain$InfringementType[infringementType.ordinal()]) {
                case -1:
                case 7:
                case 8:
                    // No icon is chosen for a null type or for indices 7 and 8; the hide step
                    // below handles those.
                    num = null;
                    break;
                case 1:
                case 2:
                    num = Integer.valueOf((int) R.drawable.ic_tachograph_handling);
                    break;
                case 3:
                case 4:
                    num = Integer.valueOf((int) R.drawable.ic_steeringwheel);
                    break;
                case 5:
                case 6:
                    num = Integer.valueOf((int) R.drawable.ic_working_time);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // unit stays null unless an icon was set, and that null is what causes the icon view
            // to be hidden below.
            if (num != null) {
                int intValue = num.intValue();
                source.iconView.setImageResource(intValue);
                ViewUtils.showView(source.iconView);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                ImageView imageView = source.iconView;
                Intrinsics.checkNotNullExpressionValue(imageView, "icon");
                ViewUtils.hideView(imageView);
            }
            // There are three exclusive states: description loaded, details loading, or neither.
            // Exactly one of the description text, the progress group and the view-details link is
            // shown.
            if (infringementModel.description.length() > 0) {
                // lines splits on line breaks and the pieces are joined with no separator, so
                // "Speed\nlimit" displays as "Speedlimit".
                source.subtitleText.setText(String.join("", StringsKt.lines(infringementModel.description)));
                TextView textView3 = source.subtitleText;
                Intrinsics.checkNotNullExpressionValue(textView3, "description");
                ViewUtils.showView(textView3);
                Group group = (Group) source.secondaryIcon;
                Intrinsics.checkNotNullExpressionValue(group, "loadingDetailsProgressGroup");
                ViewUtils.hideView(group);
                TextView textView4 = source.valueText;
                Intrinsics.checkNotNullExpressionValue(textView4, "descriptionViewDetails");
                ViewUtils.hideView(textView4);
            } else if (infringementModel.isLoadingDetailsInProgress) {
                TextView textView5 = source.subtitleText;
                Intrinsics.checkNotNullExpressionValue(textView5, "description");
                ViewUtils.hideView(textView5);
                Group group2 = (Group) source.secondaryIcon;
                Intrinsics.checkNotNullExpressionValue(group2, "loadingDetailsProgressGroup");
                ViewUtils.showView(group2);
                TextView textView6 = source.valueText;
                Intrinsics.checkNotNullExpressionValue(textView6, "descriptionViewDetails");
                ViewUtils.hideView(textView6);
            } else {
                TextView textView7 = source.subtitleText;
                Intrinsics.checkNotNullExpressionValue(textView7, "description");
                ViewUtils.hideView(textView7);
                Group group3 = (Group) source.secondaryIcon;
                Intrinsics.checkNotNullExpressionValue(group3, "loadingDetailsProgressGroup");
                ViewUtils.hideView(group3);
                TextView textView8 = source.valueText;
                Intrinsics.checkNotNullExpressionValue(textView8, "descriptionViewDetails");
                ViewUtils.showView(textView8);
            }
            // While signing, the comment field and the sign text are disabled and greyed, and the
            // progress indicator is shown. The else branch restores each of these properties,
            // which a recycled card needs.
            if (infringementModel.isSigningInProgress) {
                ((TextInputEditText) source.inputField).setEnabled(false);
                TextInputEditText textInputEditText = (TextInputEditText) source.inputField;
                DriverApplication driverApplication4 = DriverApplication.instance;
                // Colours and drawables are resolved from the application instance rather than
                // from the card's own context.
                textInputEditText.setBackgroundColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_900));
                ((TextInputEditText) source.inputField).setHintTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_800));
                ((TextInputEditText) source.inputField).setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_800));
                TextView textView9 = source.detailText;
                textView9.setText(ResourceStrings.getString(R.string.Infringements_Signing));
                source.detailText.setBackgroundColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_900));
                source.detailText.setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_600));
                source.detailText.setEnabled(false);
                ((CircularProgressIndicator) source.indicatorView).setVisibility(View.VISIBLE);
                ((ConstraintLayout) source.footerContainer).setBackground(ContextCompat.getDrawable(DriverApplication.instance, R.drawable.corner_grey_900_background));
            } else {
                ((TextInputEditText) source.inputField).setEnabled(true);
                TextInputEditText textInputEditText2 = (TextInputEditText) source.inputField;
                DriverApplication driverApplication6 = DriverApplication.instance;
                textInputEditText2.setBackgroundColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_800));
                ((TextInputEditText) source.inputField).setHintTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_400));
                ((TextInputEditText) source.inputField).setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_400));
                TextView textView10 = source.detailText;
                textView10.setText(ResourceStrings.getString(R.string.Infringements_SignInfringement));
                source.detailText.setBackgroundColor(ContextCompat.getColor(DriverApplication.instance, R.color.primary_button_background_color));
                source.detailText.setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.white_87));
                source.detailText.setEnabled(true);
                ((CircularProgressIndicator) source.indicatorView).setVisibility(View.GONE);
                ((ConstraintLayout) source.footerContainer).setBackground(ContextCompat.getDrawable(DriverApplication.instance, R.drawable.corner_blue_400_background));
            }
            ((ConstraintLayout) source.footerContainer).setOnClickListener(new TimePickerClickListener(this, infringementModel, source, 2));
            ((TextInputEditText) source.inputField).setOnFocusChangeListener(new CommentFocusListener(source));
            // The watcher is added only after setText above, so filling the field does not fire
            // it. It is stored so the next bind of this view can remove it.
            TextChangeListener commentWatcher = new TextChangeListener(this, 0, infringementModel);
            ((TextInputEditText) source.inputField).addTextChangedListener(commentWatcher);
            commentWatchers.put((TextInputEditText) source.inputField, commentWatcher);
            source.valueText.setOnClickListener(new DispatchingClickListener(this, 1, infringementModel));
            return;
        }
        // Footer row: it is sized from real measurements of the list.
        if (bindingViewHolder instanceof ContentItemViewModel) {
            final ContentItemViewModel contentItemViewModel = (ContentItemViewModel) bindingViewHolder;
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            // Measurements are only valid once the list has been laid out and no layout is
            // pending. Otherwise a layout-change listener holding this holder is registered
            // instead of measuring now.
            if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested()) {
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                int height = recyclerView2.getHeight();
                // This is the gap between the footer's bottom and the list's bottom. For example,
                // a list height of 1000 and a footer bottom of 700 give a gap of 300, so the
                // footer's minimum height becomes its height plus 300.
                int bottom = height - contentItemViewModel.source.rootLayout.getBottom();
                FilterBinding filterBinding = contentItemViewModel.source;
                // Stretch the info footer so it fills the space left below the last item
                if (1 <= bottom && bottom < height) {
                    View rootLayout = filterBinding.rootLayout;
                    rootLayout.setMinimumHeight(rootLayout.getHeight() + bottom);
                } else {
                    // A gap of 0 or less (the footer already reaches the bottom), or one not
                    // smaller than the list height, resets the minimum to 0, undoing an earlier
                    // stretch.
                    filterBinding.rootLayout.setMinimumHeight(0);
                }
                // Both the footer and the list are asked to lay out again so the new minimum
                // height takes effect.
                filterBinding.rootLayout.requestLayout();
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.requestLayout();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            }
            recyclerView.addOnLayoutChangeListener(new LayoutChangeHandler(this, 1, contentItemViewModel));
        }
    }

    @Override // recycler.AdapterBase
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 builds a card; every other type builds the info footer.
        if (i == 0) {
            View inflate = inflater.inflate(R.layout.list_item_infringement_view, parent, false);
            // i2 always holds the id currently being looked up, so when a lookup returns null the
            // exception below names that exact view.
            int i2 = R.id.barrier_description;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier_description);
            if (barrier != null) {
                i2 = R.id.comment;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.comment);
                if (textInputEditText != null) {
                    i2 = R.id.comment_layout;
                    // Some views, such as comment_layout, the loading text and the loading
                    // progress, are only required to exist and are not kept in the binding.
                    if ((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.comment_layout) != null) {
                        i2 = R.id.date;
                        TextView dateView = (TextView) ViewBindings.findChildViewById(inflate, R.id.date);
                        if (dateView != null) {
                            i2 = R.id.description;
                            TextView descriptionView = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
                            if (descriptionView != null) {
                                i2 = R.id.description_view_details;
                                TextView viewDetailsView = (TextView) ViewBindings.findChildViewById(inflate, R.id.description_view_details);
                                if (viewDetailsView != null) {
                                    i2 = R.id.description_view_details_loading;
                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.description_view_details_loading) != null) {
                                        i2 = R.id.icon;
                                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                                        if (iconView != null) {
                                            i2 = R.id.loading_details_progress;
                                            if ((CircularProgressIndicator) ViewBindings.findChildViewById(inflate,
                                                    R.id.loading_details_progress) != null) {
                                                i2 = R.id.loading_details_progress_group;
                                                Group group = (Group) ViewBindings.findChildViewById(inflate,
                                                        R.id.loading_details_progress_group);
                                                if (group != null) {
                                                    i2 = R.id.progress_bar;
                                                    CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate,
                                                            R.id.progress_bar);
                                                    if (progressBar != null) {
                                                        i2 = R.id.registration_number;
                                                        TextView registrationView = (TextView) ViewBindings.findChildViewById(inflate,
                                                                R.id.registration_number);
                                                        if (registrationView != null) {
                                                            i2 = R.id.short_description;
                                                            TextView shortDescriptionView = (TextView) ViewBindings.findChildViewById(inflate,
                                                                    R.id.short_description);
                                                            if (shortDescriptionView != null) {
                                                                i2 = R.id.sign_button_container;
                                                                ConstraintLayout signContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate,
                                                                        R.id.sign_button_container);
                                                                if (signContainer != null) {
                                                                    i2 = R.id.sign_text;
                                                                    TextView signTextView = (TextView) ViewBindings.findChildViewById(inflate,
                                                                            R.id.sign_text);
                                                                    if (signTextView != null) {
                                                                        i2 = R.id.title;
                                                                        TextView titleView = (TextView) ViewBindings.findChildViewById(inflate,
                                                                                R.id.title);
                                                                        if (titleView != null) {
                                                                            // The inflated root itself becomes the binding's
                                                                            // root, followed by the thirteen children found
                                                                            // above in constructor order.
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                            StatusCardBinding statusCardBinding = new StatusCardBinding(rootLayout, barrier,
                                                                                    textInputEditText, dateView, descriptionView, viewDetailsView, iconView,
                                                                                    group, progressBar, registrationView, shortDescriptionView,
                                                                                    signContainer, signTextView, titleView);
                                                                            return new InfringementItemViewModel(statusCardBinding);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required child is absent; getResourceName gives the full resource
            // name of the id held in i2.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // The footer layout needs only the info icon and the info text; the same missing-view
        // check applies.
        View inflate = inflater.inflate(R.layout.list_item_infringements_info, parent, false);
        int i2 = R.id.info_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.info_icon);
        if (imageView != null) {
            i2 = R.id.info_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.info_text);
            if (textView != null) {
                FilterBinding filterBinding = new FilterBinding((LinearLayout) inflate, imageView, textView, 1);
                return new ContentItemViewModel(filterBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Linear search by id that returns the index of the first match, or -1 when none matches.
     * Because cards start at position 0 and the footer comes last, the index is also the card's
     * adapter position. areEqual also treats two nulls as equal.
     */
    public final int indexOf(String id) {
        Iterator it = this.values.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((InfringementModel) it.next()).id, id)) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }
}

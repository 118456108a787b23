/*
 * One click listener type shared by several views of the defect reports fragment, with the index
 * fixed at construction deciding the action. Indexes 0 to 2 record a tracking event and then apply
 * the ALL, ACTIVE or CLOSED filter to the fragment. Index 3 opens the add defect report action for
 * a truck, and any other index hides the message banner and tells the view model to dismiss the
 * message.
 */
package app.defect.ui;

import android.view.View;
import android.widget.LinearLayout;

import bh.g_2;

import com.garvivik.driverapp.android.mobile.ui.defectreports.DefectReportsFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import navhost.ViewBindings;

import navigation.NavigationExtensions;

import oi.r_2;

import shared.library.brideVex.domain.DefectFilterTypeEnum;
import shared.library.veldaria.domain.EquipmentType;

import app.util.AppUtils;

public final class DefectReportsClickListener implements View.OnClickListener {
    public final DefectReportsFragment fragment;
    public final int index;

    /**
     * The index must match the view this listener is attached to, since it alone selects the
     * branch in onClick.
     */
    public DefectReportsClickListener(DefectReportsFragment defectReportsFragment, int i) {
        this.index = i;
        this.fragment = defectReportsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                r_2[] kPropertyArr = DefectReportsFragment.propertyDelegates;
                DefectReportsFragment defectReportsFragment = this.fragment;
                g_2.o(defectReportsFragment, "this$0");
                DefectFilterTypeEnum defectFilterTypeEnum = DefectFilterTypeEnum.ALL;
                // Tracking is recorded before the filter is applied, both with the same enum
                // value.
                AppUtils.trackDefectFilterClick(defectFilterTypeEnum);
                defectReportsFragment.updateFilter(defectFilterTypeEnum);
                return;
            case 1:
                r_2[] kPropertyArr2 = DefectReportsFragment.propertyDelegates;
                DefectReportsFragment defectReportsFragment2 = this.fragment;
                g_2.o(defectReportsFragment2, "this$0");
                DefectFilterTypeEnum defectFilterTypeEnum2 = DefectFilterTypeEnum.ACTIVE;
                AppUtils.trackDefectFilterClick(defectFilterTypeEnum2);
                defectReportsFragment2.updateFilter(defectFilterTypeEnum2);
                return;
            case 2:
                r_2[] kPropertyArr3 = DefectReportsFragment.propertyDelegates;
                DefectReportsFragment defectReportsFragment3 = this.fragment;
                g_2.o(defectReportsFragment3, "this$0");
                DefectFilterTypeEnum defectFilterTypeEnum3 = DefectFilterTypeEnum.CLOSED;
                AppUtils.trackDefectFilterClick(defectFilterTypeEnum3);
                defectReportsFragment3.updateFilter(defectFilterTypeEnum3);
                return;
            case 3:
                r_2[] kPropertyArr4 = DefectReportsFragment.propertyDelegates;
                DefectReportsFragment defectReportsFragment4 = this.fragment;
                g_2.o(defectReportsFragment4, "this$0");
                // Builds the add-report directions with TRUCK as the required equipment type; the
                // action id comes from those directions.
                androidx.navigation.d_2 navController = ViewBindings.findNavController(defectReportsFragment4);
                EquipmentType equipmentType = EquipmentType.TRUCK;
                NavigationExtensions.navigate(navController, new ActionIxdaViaReportArgs(equipmentType), null);
                return;
            // Every index outside 0 to 3 lands here, so dismissing the banner is the fallback
            // action.
            default:
                r_2[] kPropertyArr5 = DefectReportsFragment.propertyDelegates;
                DefectReportsFragment defectReportsFragment5 = this.fragment;
                g_2.o(defectReportsFragment5, "this$0");
                LinearLayout linearLayout = defectReportsFragment5.getBinding().messageBanner.getRoot();
                g_2.n(linearLayout, "getRoot(...)");
                // Hides the banner view directly and then clears the message in the view model.
                ViewUtils.hideView(linearLayout);
                defectReportsFragment5.getViewModel().dismissMessage();
                return;
        }
    }
}

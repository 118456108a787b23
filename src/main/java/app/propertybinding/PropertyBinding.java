/*
 * Reacts to property reads and changes in one class, with the behaviour chosen by the kind number
 * given at construction and the object acted on held in target. Method a receives the property
 * with its old and new values. Depending on kind, it relayouts a scroll view, sets a day label,
 * pushes a mapped profile into a flow, or pushes a vehicle status into a flow. Method b acts only
 * for kind 2, where it refuses changes once the target is marked read-only. Each branch casts
 * target without checking, so kind and target type must be paired correctly.
 */
package app.propertybinding;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.common.MaxHeightScrollView;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerScheduleRoundDayView;

import app.vehicle.VehicleStatusDto;

import java.util.WeakHashMap;

import ki.b_2;

import kotlin.reflect.jvm.internal.impl.renderer.c_2;

import oi.r_2;

import s0.UnhandledKeyEventUtil;
import s0.ViewCompatHelper;

import shared.library.profile.datasource.ProfileRepository;
import shared.library.vehicledata.datasource.VehicleDataRepository;

import app.coroutines.resume.AppUtils;

import y9.LayoutChangeListener;

import app.profile.dto.ProfileDTO;
import app.profile.dto.ProfileModel;

public final class PropertyBinding extends b_2 {

    /**
     * Kinds 0, 1, 3 and 4 are handled in a, and kind 2 in b. Any other value only null-checks the
     * property.
     */
    public final int kind;
    /**
     * Cast according to kind: 0 MaxHeightScrollView, 1 TimerScheduleRoundDayView, 2 c_2, 3
     * ProfileRepository, 4 VehicleDataRepository. A mismatch throws ClassCastException when the
     * branch runs.
     */
    public final Object target;

    public PropertyBinding(Object obj, int kind, Object target) {
        super(obj);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(r_2 property, Object oldValue, Object newValue) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                // Both values are compared as ints, so a change from 300 to 300 skips the relayout
                // entirely.
                int newValueInt = ((Number) newValue).intValue();
                if (((Number) oldValue).intValue() != newValueInt) {
                    MaxHeightScrollView view = (MaxHeightScrollView) target;
                    // invalidate asks for a redraw, and requestLayout asks for a new measure, so a
                    // changed size limit takes effect.
                    view.invalidate();
                    view.requestLayout();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(property, "property");
                String newText = (String) newValue;
                String oldText = (String) oldValue;
                TimerScheduleRoundDayView view = (TimerScheduleRoundDayView) target;
                WeakHashMap map = UnhandledKeyEventUtil.viewMap;
                // The text is set at once only when the view is laid out and has no layout
                // pending. Otherwise the new text is handed to a layout-change listener, so it is
                // applied after the next layout pass.
                if (ViewCompatHelper.isLaidOut(view) && !view.isLayoutRequested()) {
                    ((TextView) view.binding.dayLabel).setText(newText);
                } else {
                    view.addOnLayoutChangeListener(new LayoutChangeListener(view, 2, newText));
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(property, "property");
                ProfileDTO newProfile = (ProfileDTO) newValue;
                ProfileDTO oldProfile = (ProfileDTO) oldValue;
                // A null new profile is ignored, so the flow keeps its previous profile. The old
                // value plays no part.
                if (newProfile != null) {
                    ProfileModel profile = AppUtils.toProfileModel(newProfile);
                    ((ProfileRepository) target).profileFlow.h(profile);
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(property, "property");
                VehicleStatusDto newStatus = (VehicleStatusDto) newValue;
                VehicleStatusDto oldStatus = (VehicleStatusDto) oldValue;
                ((VehicleDataRepository) target).vehicleStatusFlow.q(newStatus);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                return;
        }
    }

    @Override
    public final void b(r_2 property) {
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(property, "property");
                // When the target's flag is set, any change is rejected with
                // IllegalStateException.
                if (((c_2) target).a) {
                    throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                return;
        }
    }
}

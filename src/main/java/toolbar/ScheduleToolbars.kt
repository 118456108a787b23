package toolbar

import android.content.Context
import android.view.LayoutInflater
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureDetailsToolbarUiModelWrapper

/**
 * The departure details toolbar (ScheduleToolbar's mode 0) with its arguments named: the edit
 * icon runs [onEditLabelClick], the trash icon [onDeleteLabelClick].
 */
fun ScheduleToolbar(
    context: Context,
    inflater: LayoutInflater,
    title: String,
    departureCapabilities: DepartureDetailsToolbarUiModelWrapper,
    onEditLabelClick: () -> Unit,
    onDeleteLabelClick: () -> Unit,
): ScheduleToolbar = ScheduleToolbar(
    context, inflater, title, departureCapabilities, onEditLabelClick as Function0<*>, onDeleteLabelClick as Function0<*>
)


@file:JvmName("ListMapper")

package checklistmapping

import checklist.model.CheckListModel
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistItem
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper

/** The checklists of a listChecklists reply (or the demo file) as the check screens show them. */
fun List<CheckListModel>.toCheckLists(): List<ChecklistWrapper> = map { checklist ->
    ChecklistWrapper(
        checklist.sk ?: "",
        checklist.description ?: "",
        checklist.name ?: "",
        checklist.items.orEmpty().map { ChecklistItem(it.id ?: "", it.name ?: "", it.description ?: "", it.imageBucketKeys.orEmpty()) }
    )
}

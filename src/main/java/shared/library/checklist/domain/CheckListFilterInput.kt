package shared.library.checklist.domain

import checklist.model.TableChecklistFilterInput
import checklist.model.TableChecklistFilterInputSerializer
import kotlinx.serialization.Serializable

/** The variables of the listChecklists query: {"filter": {"filter": {"associatedEquipments": {"contains": ref}}}}. */
@Serializable
class CheckListFilterInput(
    @Serializable(with = TableChecklistFilterInputSerializer::class) val filter: TableChecklistFilterInput?,
)

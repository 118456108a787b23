package app.dashboard

import app.cache.EquipmentUiModel
import rc.a_2

/**
 * The empty body only binds a_2's type argument to List<EquipmentUiModel>.
 */
class ListTypeToken : a_2<List<EquipmentUiModel>>() {
}

package app.dashboard

import app.cache.EquipmentUiModel
import com.google.gson.reflect.TypeToken

/**
 * The empty body only binds TypeToken's type argument to List<EquipmentUiModel>.
 */
class ListTypeToken : TypeToken<List<EquipmentUiModel>>() {
}

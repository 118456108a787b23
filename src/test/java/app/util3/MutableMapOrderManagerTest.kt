/*
 * Checks that MutableMapOrderManager groups items into sets keyed by their type's ordinal, so the
 * second "oil change" is dropped and "tyres" stays after the first. The test supplies the
 * LinkedHashMap itself before adding anything, and compares the groups as lists, so order within
 * each group counts.
 */
package app.util3

import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType
import org.junit.Assert.assertEquals
import org.junit.Test

class MutableMapOrderManagerTest {

    @Test
    fun dashboardTodoItemsAreGroupedByTypeWithoutDuplicatesInFirstInsertionOrder() {
        val manager = MutableMapOrderManager()
        manager.itemsByType = LinkedHashMap<Any?, Any?>()

        manager.addItem(DashboardTodoItemType.SERVICE_ITEM, "oil change")
        manager.addItem(DashboardTodoItemType.INFRINGEMENTS_ITEM, "speeding")
        manager.addItem(DashboardTodoItemType.SERVICE_ITEM, "tyres")
        manager.addItem(DashboardTodoItemType.SERVICE_ITEM, "oil change")

        assertEquals(
            mapOf(
                DashboardTodoItemType.SERVICE_ITEM.ordinal to listOf("oil change", "tyres"),
                DashboardTodoItemType.INFRINGEMENTS_ITEM.ordinal to listOf("speeding"),
            ),
            manager.itemsByType.mapValues { (_, group) -> (group as Set<*>).toList() },
        )
    }
}

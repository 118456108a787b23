/*
 * Mutable container for the dashboard's to-do data: state entries, an insertion-ordered to-do map
 * wrapped in a MutableMapOrderManager, and completed items. Every field is final and built at
 * construction, and equals and hashCode follow current contents.
 */
package dashboard;

import app.util3.MutableMapOrderManager;
import androidx.collection.ArraySet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * State holding the dashboard to-do items and the items already done.
 */
public final class DashboardTodo {
    public final ArraySet state = new ArraySet(5);
    public final MutableMapOrderManager todoItemMap;
    public final List doneItems = (List) (new ArrayList());

    public DashboardTodo() {
	  // A LinkedHashMap keeps the to-do entries in insertion order.
	  LinkedHashMap map = new LinkedHashMap();
	  MutableMapOrderManager manager = new MutableMapOrderManager();
	  manager.itemsByType = map;
	  todoItemMap = manager;
   }
    public final boolean equals(Object other) {
	  if (this == other) {
		 return true;
	  } else if (!(other instanceof DashboardTodo)) {
		 return false;
	  } else {
		 DashboardTodo that = (DashboardTodo)other;
		 if (!Intrinsics.areEqual(this.state, that.state)) {
			return false;
		 } else if (!Intrinsics.areEqual(this.todoItemMap, that.todoItemMap)) {
			return false;
		 } else if (!Intrinsics.areEqual(this.doneItems, that.doneItems)) {
			return false;
		 } else {
			return true;
		 }
	  }
   }

   public final int hashCode() {
       int result = state.hashCode() * 31;
       // Hashes the manager's inner itemsByType map, while equals compares the manager objects
       // themselves.
       result = (this.todoItemMap.itemsByType.hashCode() + result) * 31;
       // Because the hash follows mutable contents, adding an item changes it; don't mutate an
       // instance while it sits in a hash-based collection.
       return this.doneItems.hashCode() + result;
   }
   public final String toString() {
       StringBuilder builder = new StringBuilder("DashboardTodo(state=");
       builder.append(this.state);
       builder.append(", todoItemMap=");
       builder.append(todoItemMap);
       builder.append(", doneItems=");
       return GeneralUtils.appendListAndChar(builder, this.doneItems, ')');
   }
}

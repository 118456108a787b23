package app.checklist;

import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistItem;

import java.util.ArrayList;
import java.util.List;

import shared.library.checklist.domain.performcheck.ItemCheckResult;

/**
 * The state of a check being performed, shared by the pager (PerformCheckAdapter) and its summary
 * list (MultiTypeAdapter): parallel lists of items, their results and whether each item's defect
 * report is still incomplete, indexed by item position, plus the summary text.
 */
public final class ChecklistSummaryData {
    public final List<ChecklistItem> items = new ArrayList<>();
    public final List<ItemCheckResult> results = new ArrayList<>();
    public final List<Boolean> incomplete = new ArrayList<>();
    public String summaryText;
    public boolean isWarning;
}

/*
 * Pairs a DataState with the pro driver overview model and gives the pair value semantics:
 * null-safe field-by-field equals, a 31-based hash over both fields and a labelled toString.
 */
package dashboard;

import app.result.DataState;
import garnetor.overview.ProDriverOverviewUiModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * State used to represent the pro driver overview.
 *
 * @param dataState                the current data state.
 * @param proDriverOverviewUiModel the pro driver overview information.
 */
public final class DashboardProDriverOverview {
    /**
     * Typed as DataState, unlike the UiState used by the drive-time and evaluation states.
     */
    public DataState dataState;
    public ProDriverOverviewUiModel proDriverOverviewUiModel;

    public DashboardProDriverOverview(DataState dataState, ProDriverOverviewUiModel proDriverOverviewUiModel) {
        this.dataState = dataState;
        this.proDriverOverviewUiModel = proDriverOverviewUiModel;
    }


    public final boolean equals(Object other) {
		   if (this == other) {
			  return true;
		   } else if (!(other instanceof DashboardProDriverOverview)) {
			  return false;
		   } else {
			  DashboardProDriverOverview that = (DashboardProDriverOverview)other;
			  if (!Intrinsics.areEqual(this.dataState, that.dataState)) {
				 return false;
			  } else if (!Intrinsics.areEqual(this.proDriverOverviewUiModel, that.proDriverOverviewUiModel)) {
				 return false;
			  } else {
				 return true;
			  }
		   }
		}
    public final int hashCode() {
        // dataState is dereferenced directly, so it must be non-null when hashing even though
        // equals tolerates null; the model may be null.
        int result = this.dataState.hashCode() * 31;
        ProDriverOverviewUiModel model = this.proDriverOverviewUiModel;
        // A null model contributes 0, so such an instance hashes to dataState's hash times 31,
        // e.g. 7 * 31 = 217.
        int modelHash = 0;
        if (model != null) {
            modelHash = model.hashCode();
        }

        return result + modelHash;
    }

   public final String toString() {
	  return "DashboardProDriverOverview(dataState=" + this.dataState + ", proDriverOverviewUiModel=" + this.proDriverOverviewUiModel + ")";
   }
}

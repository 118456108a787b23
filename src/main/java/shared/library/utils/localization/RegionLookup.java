/*
 * Finds the Regions entry matching a region code. The entries are filtered by a predicate built
 * from the code and only the first match is returned. When nothing matches, a
 * NoSuchElementException is thrown, so callers must handle codes that match no entry.
 */
package shared.library.utils.localization;

import intrinsics.Intrinsics;

import java.util.NoSuchElementException;

import kotlin.collections.e_2;

import sequence.FilteredSequence;
import sequence.FilteredSequenceIterator;

public final class RegionLookup {
    public static Regions fromString(String regionCode) {
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        FilteredSequence matches = kotlin.sequences.b_2.p0(e_2.g0(Regions.getEntries()), new Regions$Companion$fromString$1(regionCode));
        FilteredSequenceIterator iterator = new FilteredSequenceIterator(matches);
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        return (Regions) iterator.next();
    }
}

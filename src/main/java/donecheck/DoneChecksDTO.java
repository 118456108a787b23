/*
 * Holds the decoded list of done-check items for kotlinx.serialization. It refuses construction
 * when the items field was not reported as seen, and bases equality, hashing and its text form
 * only on that list.
 */
package donecheck;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class DoneChecksDTO {
	public static final DoneChecksDTOCompanion Companion = new DoneChecksDTOCompanion();
	/**
	 * Element serializers by field index: slot 0 serializes items as a list whose entries use
	 * DoneCheckModelSerializer.
	 */
	public static final KSerializer[] childSerializers = {new ArrayListSerializer(DoneCheckModelSerializer.INSTANCE)};
	public final List items;

	public DoneChecksDTO(int seen1, List items) {
		// Bit 0 of seen1 marks items as present: seen1 = 1 keeps the list, while seen1 = 0 throws
		// a missing-field exception instead.
		if (1 == (seen1 & 1)) {
			this.items = items;
		} else {
			PluginExceptionsKt.throwMissingFieldException(seen1, 1, DoneChecksDTOSerializer.descriptor);
			throw null;
		}
	}

	@Override
	public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DoneChecksDTO)) {
            return false;
        } else {
            DoneChecksDTO otherDto = (DoneChecksDTO) other;
            if (!Intrinsics.areEqual(this.items, otherDto.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

	@Override
	public final int hashCode() {
        List list = this.items;
        return list == null ? 0 : list.hashCode();
    }

	@Override
	public final String toString() {
        StringBuilder builder = new StringBuilder("DoneChecksDTO(items=");
        return GeneralUtils.appendListAndChar(builder, this.items, ')');
    }
}

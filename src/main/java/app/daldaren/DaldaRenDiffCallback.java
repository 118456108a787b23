/*
 * Tells DiffUtil how to compare DaldaRen list entries. Identity comes from the five shared
 * DaldaRenItemType constants, matched by reference. Content is compared with null-safe equality
 * when both entries are received messages, both are sent messages or both are feedback items.
 */
package app.daldaren;

import app.daldaren.items.FeedbackItem;
import app.daldaren.items.ReceivedMessage;
import app.daldaren.items.SentMessage;
import androidx.recyclerview.widget.DiffUtil;

public final class DaldaRenDiffCallback extends DiffUtil.ItemCallback {
    public static final DaldaRenDiffCallback INSTANCE = new DaldaRenDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Kotlin's areEqual treats two nulls as equal and otherwise calls oldItem.equals(newItem).
        if ((oldItem instanceof ReceivedMessage) && (newItem instanceof ReceivedMessage)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof SentMessage) && (newItem instanceof SentMessage)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        // Every other pairing counts as unchanged, including mixed kinds such as a sent against a
        // received message and pairs of item type constants, so no content change is dispatched
        // for them.
        if (!(oldItem instanceof FeedbackItem) || !(newItem instanceof FeedbackItem)) {
            return true;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }

    // Items match only when both are the same item type.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DaldaRenItemType title = DaldaRenItemType.TITLE;
        if (oldItem == title && newItem == title) {
            return true;
        }
        DaldaRenItemType link = DaldaRenItemType.LINK;
        if (oldItem == link && newItem == link) {
            return true;
        }
        DaldaRenItemType footer = DaldaRenItemType.FOOTER;
        if (oldItem == footer && newItem == footer) {
            return true;
        }
        DaldaRenItemType header = DaldaRenItemType.HEADER;
        if (oldItem == header && newItem == header) {
            return true;
        }
        DaldaRenItemType body = DaldaRenItemType.BODY;
        if (oldItem == body && newItem == body) {
            return true;
        }
        // Different constants, for example HEADER against BODY, or any object that is not one of
        // these constants, end here as different items.
        return false;
    }
}

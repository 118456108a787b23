/*
 * Immutable UI state that pairs a required policy HTML string with a flag saying whether the user
 * should be asked to accept it. Equality, hashing and toString all use both fields.
 */
package app.privacy;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class PrivacyPolicyUiModel {
    public final String htmlString;
    public final boolean shouldPromptUserToAccept;

    public PrivacyPolicyUiModel(String htmlString, boolean shouldPromptUserToAccept) {
        // Rejecting a null htmlString here is what lets equals and hashCode use it without null
        // checks.
        Intrinsics.checkNotNullParameter(htmlString, "htmlString");
        this.htmlString = htmlString;
        this.shouldPromptUserToAccept = shouldPromptUserToAccept;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivacyPolicyUiModel)) {
            return false;
        }
        PrivacyPolicyUiModel other = (PrivacyPolicyUiModel) o;
        if (!Intrinsics.areEqual(htmlString, other.htmlString)) {
            return false;
        }
        return shouldPromptUserToAccept == other.shouldPromptUserToAccept;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1 when true and 0 when false to the 31-scaled string hash. "a" with true
        // gives 97 * 31 + 1 = 3008.
        return (htmlString.hashCode() * 31) + (shouldPromptUserToAccept ? 1 : 0);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("PrivacyPolicyUiModel(htmlString=").append(htmlString)
                .append(", shouldPromptUserToAccept="), shouldPromptUserToAccept, ')');
    }
}

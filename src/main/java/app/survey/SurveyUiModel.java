/*
 * Wraps a nullable survey URL with value equality. Two models are equal when their URLs are equal
 * or both null.
 */
package app.survey;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyUiModel {
    public final String url;

    public SurveyUiModel(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurveyUiModel)) {
            return false;
        }
        SurveyUiModel other = (SurveyUiModel) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null URL hashes to 0, consistent with equals treating two null URLs as equal.
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public final String toString() {
        // The result has the form SurveyUiModel(url=...), closed with ')'.
        return unnamed.GeneralUtils.appendAndClose(new StringBuilder("SurveyUiModel(url="), url, ')');
    }
}

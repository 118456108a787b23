/*
 * Pairs an AnnotationArgumentMap with a list of arguments. The constructor stores both references
 * as given, so later changes to the list show through.
 */
package app.jvm.qualifiers;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationEnhancementResult {
    public final AnnotationArgumentMap annotation;
    public final List arguments;

    public AnnotationEnhancementResult(AnnotationArgumentMap annotationArgumentMap, ArrayList arrayList) {
        this.annotation = annotationArgumentMap;
        this.arguments = arrayList;
    }
}

/*
 * Builds two shared NamedAnnotation constants, one for enhanced nullability and one for enhanced
 * mutability. Both are built from names in AnnotationNames when the class is first initialized.
 */
package app.jvm.qualifiers;

import app.annotations.NamedAnnotation;
import app.jvm.annotations.AnnotationNames;
import app.names.QualifiedName;
import app.runtime.Intrinsics;

public abstract class EnhancedAnnotations {
    public static final NamedAnnotation nullabilityAnnotation;
    public static final NamedAnnotation mutabilityAnnotation;
    static {
        QualifiedName nullabilityName = AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        // If the name is null this throws and class initialization fails, with the source field's
        // name in the error message.
        Intrinsics.checkNotNullExpressionValue(nullabilityName, "ENHANCED_NULLABILITY_ANNOTATION");
        nullabilityAnnotation = new NamedAnnotation(nullabilityName);
        QualifiedName mutabilityName = AnnotationNames.ENHANCED_MUTABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(mutabilityName, "ENHANCED_MUTABILITY_ANNOTATION");
        mutabilityAnnotation = new NamedAnnotation(mutabilityName);
    }
}

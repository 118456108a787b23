/*
 * Groups a TypeQualifier with its QualifierAnnotations and TypeConfiguration in final fields. The
 * constructor stores all three as passed, with no null checks.
 */
package app.jvm.qualifiers;

import app.jvm.annotations.QualifierAnnotations;
import app.typesystem.TypeConfiguration;
import app.typesystem.TypeQualifier;

public final class AnnotationQualifiers {

    public final QualifierAnnotations annotations;
    public final TypeConfiguration config;
    public final TypeQualifier qualifier;

    public AnnotationQualifiers(TypeQualifier qualifier, QualifierAnnotations annotations, TypeConfiguration config) {
        this.qualifier = qualifier;
        this.annotations = annotations;
        this.config = config;
    }
}

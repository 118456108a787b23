/*
 * Holds the settings for enhancing one signature element: an annotation owner, two flags, the
 * container context, and the container's applicability type. getClassDescriptor turns a type's
 * classifier into a ClassIdentifier, but only when that classifier is a class.
 */
package app.jvm.qualifiers;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

import app.annotations.AnnotationOwner;
import app.context.ContainerContext;
import app.descriptors.ClassSymbol;
import app.descriptors.Classifier;
import app.names.ClassIdentifier;
import app.resolve.DescriptorNames;
import app.runtime.Intrinsics;
import app.types.TypeNode;

public final class SignatureEnhancementContext extends kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a_2 {

    public final AnnotationOwner typeQualifierResolver;
    public final boolean typeFlag;
    public final ContainerContext containerContext;
    public final AnnotationQualifierApplicabilityType containerApplicabilityType;
    public final boolean argumentsFlag;

    /**
     * Only containerContext and the applicability type are null-checked. annotationOwner and both
     * booleans are stored as given.
     */
    public SignatureEnhancementContext(AnnotationOwner annotationOwner, boolean typeFlag, ContainerContext containerContext, AnnotationQualifierApplicabilityType annotationQualifierApplicabilityType, boolean argumentsFlag) {
        super();
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");
        Intrinsics.checkNotNullParameter(annotationQualifierApplicabilityType, "containerApplicabilityType");
        this.typeQualifierResolver = annotationOwner;
        this.typeFlag = typeFlag;
        this.containerContext = containerContext;
        this.containerApplicabilityType = annotationQualifierApplicabilityType;
        this.argumentsFlag = argumentsFlag;
    }

    public final ClassIdentifier getClassDescriptor(TypeNode kotlinType) {
        // Type parameters and other classifiers that are not classes give null, as does a null
        // descriptor, since instanceof is false for null.
        Classifier descriptor = kotlinType.getConstructor().getDescriptor();
        ClassSymbol classDescriptor = null;
        if (descriptor instanceof ClassSymbol) {
            classDescriptor = (ClassSymbol) descriptor;
        }
        if (classDescriptor != null) {
            return DescriptorNames.classIdentifierOf(classDescriptor);
        }
        return null;
    }
}

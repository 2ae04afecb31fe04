/*
 * Holds two shared NamedAnnotation instances, one for enhanced nullability and one for enhanced
 * mutability, built once in the companion.
 */
package nullability

import annotations.NamedAnnotation
import qualifiers.AnnotationNames

public abstract class NullabilityAnnotations
{
    public companion object
    {
        @JvmField
        public val nullableAnnotation = NamedAnnotation(AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)

        @JvmField
        public val mutableAnnotation = NamedAnnotation(AnnotationNames.ENHANCED_MUTABILITY_ANNOTATION)
    }
}

/*
 * Carries five values for two unrelated setups. In the first, owning, context and applicability
 * hold an annotation owner, a ResolutionContext and an ApplicabilityType for type-qualifier
 * resolution. In the second, the same fields store an Android Context, a name and an OpenCallback.
 * resolveAnnotations works only on the first setup: it computes default qualifiers for a type,
 * then walks the type tree with collectTree. The companion derives nullability from flexible
 * bounds and from type-parameter bounds, and looks up class ids.
 */
package nullability

import android.content.Context
import annotations.AnnotationOwner
import components.ResolverComponents
import descriptors.ClassDeclaration
import descriptors.Declaration
import functions.IndexedFunction
import holders.LazyValue
import lazyjava.LazyTypeParameter
import markers.TypeMarker
import names.ClassIdentifier
import qualifiers.ApplicabilityType
import qualifiers.DefaultQualifiers
import resolution.ResolutionContext
import resolve.ClassIdLookup
import sqlite.OpenCallback
import typeparams.AbstractTypeParameter
import types.AnnotatedType
import types.RigidType
import types.TypeConstants
import types.TypeEnhancements
import typesystem.TypeChecks
import java.util.ArrayList

public class TypeContext
{
    // Typed Any? because the two constructors store different kinds of object here, so readers
    // must cast according to which constructor built the instance.
    @JvmField
    public val owning: Any?

    @JvmField
    public val enabled: Boolean

    // Holds a ResolutionContext from the first constructor or a name string from the second;
    // resolveAnnotations casts it to ResolutionContext, which throws ClassCastException on an
    // instance built the second way.
    @JvmField
    public val context: Any?

    @JvmField
    public val applicability: Any

    @JvmField
    public val strict: Boolean

    public constructor(
        owning: AnnotationOwner?,
        enabled: Boolean,
        context: ResolutionContext,
        applicability: ApplicabilityType,
        strict: Boolean
    )
    {
        this.owning = owning
        this.enabled = enabled
        this.context = context
        this.applicability = applicability
        this.strict = strict
    }

    // Stores the Context, name and callback in the owning, context and applicability fields, so
    // resolveAnnotations cannot succeed on such an instance.
    public constructor(
        context: Context,
        name: String?,
        callback: OpenCallback,
        enabled: Boolean,
        strict: Boolean
    )
    {
        this.owning = context
        this.context = name
        this.applicability = callback
        this.enabled = enabled
        this.strict = strict
    }

    public fun resolveAnnotations(type: TypeMarker): ArrayList<Any?>
    {
        val resolutionContext = context as ResolutionContext
        // Defaults come from a lazily computed value on the resolution context, and the qualifier
        // resolver merges them with the type's own annotations.
        val defaults = (resolutionContext.defaultQualifiers as LazyValue).value as DefaultQualifiers
        val resolver = (resolutionContext.components as ResolverComponents).qualifierResolver
        val qualifiers = resolver.extractDefaultQualifiers(defaults, (type as AnnotatedType).annotations)
        // IndexedFunction(1, this) yields the children of each node; the list starts with capacity
        // 1 but grows as collectTree adds nodes, and the root always comes first.
        val root = TypeAndDefaults(type, qualifiers, null)
        val children = IndexedFunction(1, this)
        val list = ArrayList<Any?>(1)
        collectTree(root, list, children)
        return list
    }

    public companion object
    {
        @JvmStatic
        public fun getNullability(type: TypeMarker): NullabilityValue?
        {
            val lower = TypeChecks.asFlexibleType(type)?.let { TypeChecks.lowerBound(it) }
                ?: TypeChecks.asSimpleType(type)!!
            if (TypeChecks.isMarkedNullable(lower))
                return NullabilityValue.NULLABLE
            val upper = TypeChecks.asFlexibleType(type)?.let { TypeChecks.upperBound(it) }
                ?: TypeChecks.asSimpleType(type)!!
            if (!TypeChecks.isMarkedNullable(upper))
                return NullabilityValue.NOT_NULL
            return null
        }

        // Adds the node and, depth first, every node the function yields for it.
        @JvmStatic
        public fun collectTree(node: Any?, list: ArrayList<Any?>, children: IndexedFunction)
        {
            list.add(node)
            // A null iterable marks a leaf and stops the descent for that node.
            val iterable = children.invoke(node) as Iterable<*>?
            if (iterable != null)
            {
                for (child in iterable)
                {
                    collectTree(child, list, children)
                }
            }
        }

        // Only a lazy type parameter is considered; any other declaration yields null. An empty
        // bound list passes the all-error check and also yields null. The migration flag is true
        // exactly when the enhanced list replaced the declared bounds. For example, bounds that
        // are all nullable give NULLABLE, while a single non-nullable bound gives NOT_NULL.
        @JvmStatic
        public val Declaration.boundsNullability: NullabilityWithMigration?
            get()
            {
                if (this !is LazyTypeParameter)
                    return null
                val upperBounds: List<*> = (this as AbstractTypeParameter).upperBounds
                if (upperBounds.all { TypeChecks.isErrorType(it as TypeMarker) })
                    return null
                // Falls back to the enhanced bounds when no bound has a known nullability.
                val bounds: List<*> = when
                {
                    upperBounds.any { getNullability(it as TypeMarker) != null } -> upperBounds
                    upperBounds.any { TypeEnhancements.enhancementOf(it as AnnotatedType) != null } ->
                        upperBounds.mapNotNull { TypeEnhancements.enhancementOf(it as AnnotatedType) }
                    else -> return null
                }
                val nullability = if (bounds.all { TypeChecks.isNullableType(it as TypeMarker) })
                    NullabilityValue.NULLABLE
                else
                    NullabilityValue.NOT_NULL
                return NullabilityWithMigration(nullability, bounds !== upperBounds)
            }

        // An id is produced only when the classifier is a ClassDeclaration, via ClassIdLookup; any
        // other classifier returns null.
        @JvmStatic
        public val RigidType.classId: ClassIdentifier?
            get()
            {
                TypeConstants.DEFAULT
                val classifier = typeConstructor().classifier()
                val declaration = if (classifier is ClassDeclaration) classifier else null
                if (declaration != null)
                    return ClassIdLookup.classIdOf(declaration)
                return null
            }
    }
}

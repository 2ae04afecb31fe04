package D9

import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode

/**
 * kotlin-reflect's [TypeMappingMode] under its obfuscated name, its settings by their short names.
 * The ones kotlin-reflect keeps private (d, e, f, h, i) are read from its fields.
 */
typealias q_2 = TypeMappingMode

private fun TypeMappingMode.field(name: String): Any? =
    TypeMappingMode::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

val TypeMappingMode.a: Boolean get() = needPrimitiveBoxing
val TypeMappingMode.b: Boolean get() = needInlineClassWrapping
val TypeMappingMode.c: Boolean get() = isForAnnotationParameter
val TypeMappingMode.d: Boolean get() = field("skipDeclarationSiteWildcards") as Boolean
val TypeMappingMode.e: Boolean get() = field("skipDeclarationSiteWildcardsIfPossible") as Boolean
val TypeMappingMode.f: TypeMappingMode? get() = field("genericArgumentMode") as TypeMappingMode?
val TypeMappingMode.g: Boolean get() = kotlinCollectionsToJavaCollections
val TypeMappingMode.h: TypeMappingMode? get() = field("genericContravariantArgumentMode") as TypeMappingMode?
val TypeMappingMode.i: TypeMappingMode? get() = field("genericInvariantArgumentMode") as TypeMappingMode?
val TypeMappingMode.j: Boolean get() = mapTypeAliases

/**
 * A mode of these settings; [defaults] marks the settings left at their defaults (bit 9:
 * mapTypeAliases), which are false, as is the newer ignoreTypeArgumentsBounds.
 */
fun q_2(
    needPrimitiveBoxing: Boolean, needInlineClassWrapping: Boolean, isForAnnotationParameter: Boolean,
    skipDeclarationSiteWildcards: Boolean, skipDeclarationSiteWildcardsIfPossible: Boolean,
    genericArgumentMode: TypeMappingMode?, kotlinCollectionsToJavaCollections: Boolean,
    genericContravariantArgumentMode: TypeMappingMode?, genericInvariantArgumentMode: TypeMappingMode?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): TypeMappingMode = TypeMappingMode(
    needPrimitiveBoxing, needInlineClassWrapping, isForAnnotationParameter, skipDeclarationSiteWildcards,
    skipDeclarationSiteWildcardsIfPossible, genericArgumentMode, kotlinCollectionsToJavaCollections,
    genericContravariantArgumentMode, genericInvariantArgumentMode, false, false,
)

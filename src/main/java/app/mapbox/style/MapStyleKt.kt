/*
 * Provides Compose entry points for the language edit screen and for map style config nodes, plus
 * reflection helpers that feed a runtime Java annotation into an annotation visitor.
 * LanguageEditScreen takes a view model and passes its current state to LanguageEditContent, which
 * builds the list items and starts the view model's loading once. StyleConfig creates a
 * StyleConfigNode under a Mapbox map applier and pushes each new property into that node's state
 * flow. visitAnnotation reads each annotation method by reflection and dispatches the value by
 * kind, recursing into nested annotations and using mapJavaClass for Class values; formatFloat
 * renders a float rounded to one decimal.
 */
package app.mapbox.style

import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import binaryclass.*
import binaryclass.ClassAnnotationVisitor
import builtins.StandardNames
import com.mapbox.bindgen.Value
import common.Holder
import constants.ClassLiteral
import app.topbar.TopBarOptions as HeaderConfig
import jvmtypes.JvmPrimitiveKind
import app.languageedit.LanguageEditViewModel
import lazyannotations.LazyAnnotations
import lt.torvabex.presentation.core.language_edit.data.LanguageEditState
import mapcompose.MapboxMapApplier
import names.ClassIdentifier
import names.SimpleName
import androidx.navigation.NavController as NavigationController
import platform.*
import reflection.AnnotationSource
import reflection.ConstantValueTypes
import reflectutil.classIdOf
import reflectutil.isEnumOrEnumEntryClass
import resolution.ResolverContext
import app.ui.util.ActionScreenContent as ScreenScaffold
import structure.AnnotationOwner
import app.nav.util.AppUtils.findMainActivity
import app.translation.translate as localizedString
import kotlin.math.pow

@JvmField
var holder: Holder? = null

@Composable
fun LanguageEditContent(
    parentNavController: NavigationController,
    state: LanguageEditState,
    viewModel: LanguageEditViewModel,
) {
    val context = LocalContext.current
    // The activity may be null, so settings is read through safe calls and may reach bindSettings
    // as null.
    val activity = context.findMainActivity()
    val settings = activity?.state?.settings
    val configuration = state.configuration

    // The derived list is rebuilt when configuration changes, and otherwise only when snapshot
    // state read inside mapToLanguageItem changes.
    val items = remember(configuration) {
        derivedStateOf { mapToLanguageItem(state) }
    }
    // The constant key means each effect runs once when this composable enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(true) { viewModel.bindSettings(settings) }
    LaunchedEffect(true) { viewModel.loadItems(activity) }
    ScreenScaffold(
        viewModel = viewModel,
        navController = parentNavController,
        topBarOptions = HeaderConfig(text = localizedString("languageEdit_text_header", null)),
        content = {
            LanguageEditList(items.value, state, viewModel)
        }
    )
}

@Composable
fun LanguageEditScreen(
    parentNavController: NavigationController,
    viewModel: LanguageEditViewModel = hiltViewModel(),
) {
    // uiState.value is read here during composition and passed down as this composition's state.
    LanguageEditContent(
        parentNavController = parentNavController,
        state = viewModel.uiState.value,
        viewModel = viewModel
    )
}

@Composable
fun StyleConfig(
    importId: String,
    name: String,
    property: Value,
) {
    // ComposeNode needs a MapboxMapApplier, so outside a map composable the elvis branch below
    // raises an error instead.
    val mapApplier = currentComposer.applier as? MapboxMapApplier
    val coroutineScope = rememberCoroutineScope()
    mapApplier?.let { applier ->
        ComposeNode<StyleConfigNode, MapboxMapApplier>(
            factory = {
                StyleConfigNode(
                    importId = importId,
                    configName = name,
                    mapboxMap = applier.mapboxMap,
                    coroutineScope = coroutineScope
                )
            },
            update = {
                set(property) { stateFlow.value = property }
            }
        )
    } ?: error("Illegal use of StyleConfig composable outside of MapboxMapComposable")
}

fun Class<*>.mapJavaClass(): ClassLiteral {
    var lastClass: Class<*> = this
    var dimensions = 0
    // Strips every array level and counts it; for example int[][] leaves int with dimensions 2.
    while (lastClass.isArray) {
        lastClass = lastClass.componentType
        dimensions++
    }

    if (lastClass.isPrimitive) {
        // Void.TYPE, the primitive class of Java void, is reported as Kotlin Unit.
        if (lastClass == Void.TYPE) {
            return ClassLiteral(ClassIdentifier.topLevel(StandardNames.FqNames.unit.toSafe()), dimensions)
        }
        val primitiveType = JvmPrimitiveKind.get(lastClass.name).primitiveType
        // One array level is folded into the primitive array type, so int[][] becomes IntArray
        // with dimensions 1.
        if (dimensions > 0) {
            dimensions--
            return ClassLiteral(ClassIdentifier.topLevel(primitiveType.arrayTypeFqName), dimensions)
        }
        return ClassLiteral(ClassIdentifier.topLevel(primitiveType.typeFqName), dimensions)
    }

    val classId = classIdOf(lastClass)
    // Java classes that have a Kotlin counterpart are reported under the Kotlin class id
    return ClassLiteral(JavaToKotlinTypeMap.javaToKotlin[classId.asSingleFqName().toLookupKey()] ?: classId, dimensions)
}

internal fun ClassAnnotationVisitor.visitAnnotation(annotation: Annotation) {
    val annotationClass = annotation.annotationClass.java
    // When the visitor returns null for this annotation, its arguments are not visited at all.
    val annotationVisitor = visitAnnotation(
        classIdOf(annotationClass), AnnotationSource(annotation)
    ) ?: return
    annotationVisitor.visitAnnotationArguments(annotation, annotationClass)
}

internal fun ArgumentVisitor.visitAnnotationArguments(annotation: Annotation, annotationClass: Class<*>) {
    for (method in annotationClass.declaredMethods) {
        val value = try {
            // Annotation element methods return non-null values; a method that cannot be accessed
            // is skipped.
            method.invoke(annotation)!!
        } catch (e: IllegalAccessException) {
            continue
        }

        val argumentName = SimpleName.identifier(method.name)
        val valueClass: Class<*> = value.javaClass
        // Branch order matters: Class values are checked before constant types, and arrays whose
        // elements are not enums, classes or annotations fall through to visit each element
        // separately.
        when {
            valueClass == Class::class.java -> {
                visitClassLiteral(argumentName, (value as Class<*>).mapJavaClass())
            }

            ConstantValueTypes.types.contains(valueClass) -> {
                visit(argumentName, value)
            }

            isEnumOrEnumEntryClass(valueClass) -> {
                // Enum entries with a body are subclasses of the enum class
                val enumClass =
                    classIdOf(if (valueClass.isEnum) valueClass else valueClass.enclosingClass)
                val entryName = SimpleName.identifier((value as Enum<*>).name)
                visitEnum(argumentName, enumClass, entryName)
            }

            Annotation::class.java.isAssignableFrom(valueClass) -> {
                // The runtime annotation object is a proxy that implements exactly one interface,
                // the annotation type; single() throws if that does not hold.
                val nestedAnnotationClass = valueClass.interfaces.single()
                // A null nested visitor skips this whole argument through continue on the outer
                // loop.
                val nestedVisitor = visitAnnotation(classIdOf(nestedAnnotationClass), argumentName) ?: continue
                nestedVisitor.visitAnnotationArguments(
                    value as Annotation,
                    nestedAnnotationClass
                )
            }

            valueClass.isArray -> {
                // A null array visitor skips the argument, so visitEnd below is not called for it.
                val arrayVisitor = visitArray(argumentName) ?: continue
                val elementType = valueClass.componentType
                when {
                    elementType.isEnum -> {
                        val enumClass = classIdOf(elementType)
                        for (element in value as Array<*>) {
                            arrayVisitor.visitEnum(enumClass, SimpleName.identifier((element as Enum<*>).name))
                        }
                    }

                    elementType == Class::class.java -> {
                        for (element in value as Array<*>) {
                            arrayVisitor.visitClassLiteral((element as Class<*>).mapJavaClass())
                        }
                    }

                    Annotation::class.java.isAssignableFrom(elementType) -> {
                        for (element in value as Array<*>) {
                            val elementVisitor =
                                arrayVisitor.visitAnnotation(classIdOf(elementType)) ?: continue
                            elementVisitor.visitAnnotationArguments(
                                element as Annotation,
                                elementType
                            )
                        }
                    }

                    else -> {
                        for (element in value as Array<*>) {
                            arrayVisitor.visit(element)
                        }
                    }
                }
                // Closes the array only after all its elements have been visited.
                arrayVisitor.visitEnd()
            }

            else -> {
                throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
            }
        }
    }
    // Closes this visitor once every declared method has been handled.
    visitEnd()
}

fun ResolverContext.createLazyAnnotations(annotationsOwner: AnnotationOwner): LazyAnnotations = LazyAnnotations(
    this,
    annotationsOwner,
    false
)

fun Float.formatFloat(): String {
    return when {
        isNaN() -> "NaN"
        isInfinite() -> if (this < 0) "-Infinity" else "Infinity"
        else -> {
            // decimals is always 1, so the else branch below is never taken.
            val decimals = 1.coerceAtLeast(0)
            val factor = 10f.pow(decimals)
            val scaled = this * factor
            val truncated = scaled.toInt()
            // Rounds half up for positive values; for example 1.26f scales to 12.6, truncates to
            // 12, the remainder 0.6 adds one, giving 13 / 10 = "1.3". toInt truncates toward zero,
            // so -1.26f gives -12 / 10 = "-1.2".
            val tmp = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                tmp.toString()
            } else {
                tmp.toInt().toString()
            }
        }
    }
}

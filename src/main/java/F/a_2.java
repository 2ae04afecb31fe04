package F;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Statics that R8 merged into one class: Compose animation's Crossfade. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content). */
    public static void e(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    /** kotlin-reflect: whether [constructor] is the constructor of a class type. */
    public static boolean d0(Object constructor) {
        return constructor instanceof kotlin.reflect.jvm.internal.impl.types.TypeConstructor
                && (((kotlin.reflect.jvm.internal.impl.types.TypeConstructor) constructor).getDeclarationDescriptor()
                        instanceof kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor);
    }

    /** kotlin-reflect: whether [type] is nullable. */
    public static boolean n0(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        return kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(type);
    }

    /** kotlin-reflect: whether [type] carries the annotation [fqName]. */
    public static boolean Y(kotlin.reflect.jvm.internal.impl.types.KotlinType type, kotlin.reflect.jvm.internal.impl.name.FqName fqName) {
        return type.getAnnotations().hasAnnotation(fqName);
    }
}

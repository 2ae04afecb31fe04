package F;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import app.ui.text.ThemedTextKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Statics that R8 merged into one class: Compose animation's Crossfade, the app's text and rating star. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content). */
    public static void e(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    /**
     * The app's text (app.ui.text.ThemedText) as its callers call it compiled: [text] in [color] and
     * [style]; mask bits 1, 8 and 16 leave out the modifier, colour and style. [flag] is left at
     * its default by every caller.
     */
    public static void f(Modifier modifier, String text, boolean flag, Color color, TextStyle style,
            Composer composer, int changed, int defaults) {
        // fontSize, textStyle, maxLines, softWrap, overflow and textAlign keep ThemedText's defaults
        ThemedTextKt.ThemedTextCall((defaults & 1) != 0 ? null : modifier, text, (defaults & 8) != 0 ? null : color,
                0f, (defaults & 16) != 0 ? null : style, null, false, Integer.MAX_VALUE, true, 0, null,
                composer, 0, 1960);
    }

    /** The feedback's rating star (RatingStar), filled or not; a tap runs [onClick]. */
    public static void c(int changed, Composer composer, Function0 onClick, Modifier modifier, boolean filled) {
        RatingStar.show(filled, onClick, modifier, composer, changed);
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

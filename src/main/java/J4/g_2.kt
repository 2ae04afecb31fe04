package J4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.compose.ComposableCalls
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.ui.text.ThemedText
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** Own composables that R8 merged into this holder: `h` is the app's text at an alpha. */
object g_2 {
    /**
     * The app's text (app.ui.text.ThemedText) drawn at [alpha], called the compiled way; the mask
     * bits follow the parameters (bit 3: alpha defaults to 1).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(
        modifier: Modifier?,
        text: String,
        color: Color?,
        alpha: Float,
        style: TextStyle?,
        textStyle: TextStyle?,
        bold: Boolean,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        textAlign: TextAlign?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val base = if (defaults and 1 != 0) null else modifier
        val shown = if (defaults and 8 != 0) base else (base ?: Modifier).alpha(alpha)
        ThemedText(
            shown, text, color, 0f, style, textStyle, bold, maxLines, softWrap, overflow, textAlign,
            composer, 0, if (shown == null) defaults or 9 else (defaults or 8) and 1.inv(),
        )
    }

    /** The app's theme for [region] around [content] (CountryThemeKt.CountryTheme), called the compiled way. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(region: String?, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) =
        J4.CountryThemeKt.CountryTheme(region, content as Function2<Composer, Int, Unit>, composer, changed)

    /**
     * kotlin-reflect's debug text of a type constructor (merged into this holder): the constructor,
     * its hash and class, then each declaration up its container chain with its full name and class.
     */
    @JvmStatic
    fun q(constructor: TypeConstructor): String = buildString {
        appendLine("type: $constructor")
        appendLine("hashCode: ${constructor.hashCode()}")
        appendLine("javaClass: ${constructor.javaClass.canonicalName}")
        var declaration = constructor.declarationDescriptor as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor?
        while (declaration != null) {
            appendLine("fqName: ${DescriptorRenderer.FQ_NAMES_IN_TYPES.render(declaration)}")
            appendLine("javaClass: ${declaration.javaClass.canonicalName}")
            declaration = declaration.containingDeclaration
        }
    }

    /**
     * The app's network image (Coil's AsyncImage of [url], decorative, crossfading in), called the
     * compiled way; written from its caller (the alert notification's icon). [tint] recolours it
     * when given; the mask bits follow the parameters (bit 0: fills its box, bit 4: alpha 1).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(
        modifier: Modifier?,
        url: String?,
        contentScale: ContentScale,
        tint: Color?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(true).build(),
            contentDescription = null,
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier.fillMaxSize() else modifier,
            contentScale = contentScale,
            alpha = if (defaults and 16 != 0) 1f else alpha,
            colorFilter = tint?.let { ColorFilter.tint(it) },
        )
    }
}

package app.navigation3

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import checks.NullChecks
import com.google.firebase.messaging.e_2
import density.DensityFactory
import fonts.PaintCache
import fonts.ResFont
import formatting.SettingFormatter
import resources.FontResources

/** Creates typefaces for resource fonts. */
class FontTypefaceLoader(kind: Int, context: Context) {
    /**
     * Kinds 1 and 2 both keep the application context; kind 1 also null-checks the given and the
     * application context.
     */
    val context: Context =
        when (kind) {
            0 -> context
            1 -> {
                NullChecks.checkNotNull(context)
                val applicationContext = context.getApplicationContext()
                NullChecks.checkNotNull(applicationContext)
                applicationContext
            }

            2 -> context.applicationContext
            else -> context
        }

    /**
     * Creates a [Typeface] for the given [font], applying its variation settings when supported.
     *
     * @param font The font to create the typeface from.
     * @return A [Typeface] for the font, or `null` if no font was given.
     */
    fun createTypeface(font: ResFont?): Typeface? {
        if (font !is ResFont) return null
        val typeface = FontResources.load(font.resId, this.context)!!
        val settings = font.variationSettings.settings
        // Variation settings are applied only on API 26 and later; older versions get the plain
        // typeface.
        if (Build.VERSION.SDK_INT >= 26) {
            if (typeface == null || settings.isEmpty()) return typeface
            // One Paint per thread is reused, created and stored on first use, to carry the
            // typeface while settings are applied.
            val paintHolder = PaintCache.threadLocalPaint
            val paint = (paintHolder.get() ?: Paint().also(paintHolder::set))
            paint.setTypeface(typeface)
            val density = DensityFactory.fromContext(this.context)
            e_2.p(paint, settings.joinToString(transform = SettingFormatter(3, density)))
            // The result is the typeface the paint holds after the settings were applied.
            return paint.getTypeface()
        }
        return typeface
    }
}

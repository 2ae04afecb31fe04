package fonts

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver
import app.navigation3.FontTypefaceLoader

/** Compose UI text's FontFamily.Resolver. */
typealias FontResolver = FontFamily.Resolver

/**
 * The font family resolver over [loader]'s context (createFontFamilyResolver): the library's own
 * resolver and interceptor classes are internal, and it builds the same weight [adjustment] from
 * that context.
 */
@Suppress("UNUSED_PARAMETER")
fun FontResolver(loader: FontTypefaceLoader, adjustment: FontAdjustment): FontFamily.Resolver =
    createFontFamilyResolver(loader.context)


package app.locale

import app.ui.support.AppHelper
import lt.torvabex.data.local.model.Configuration

/** Matches a language against a country's configuration: [AppHelper.resolveLanguage]. */
object LanguageMatcher {
    fun match(configuration: Configuration?, language: String?): String? = AppHelper.resolveLanguage(configuration, language)
}

/*
 * Holds helpers shared across screens: look-ups that walk a Context's wrapper chain to the hosting
 * activity, string translation through the BaseActivity's translation helper, encrypted
 * preferences, a store-listing launcher and a list-paging trigger. Every translate variant ends in
 * translateString, which gets the helper through findBaseActivity and loads translations on
 * demand. The variants then fill "%@" or "{key}" placeholders in the result. The composable
 * variants read LocalContext and LocalInspectionMode, so they must run during composition;
 * translateInContext and translateWithArgs take an explicit Context and work outside it.
 */
package app.nav.util

import A0.w_2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import kotlinx.coroutines.runBlocking

import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.pin.AuthPinActivity

import app.background.tasks.BaseActivity
import app.theme.LocalAppColors
import A0.*

object AppUtils {

    // Follows baseContext links outward, because a Context handed to a view or composable is often
    // a wrapper around the activity. It stops with null at the first Context that is neither the
    // activity nor a wrapper, such as an application context.
    fun Context.findAuthPinActivity(): AuthPinActivity? {
        var currentContext: Context? = this
        while (currentContext != null) {
            if (currentContext is AuthPinActivity) {
                return currentContext
            } else if (currentContext is ContextWrapper) {
                currentContext = currentContext.baseContext
            } else {
                break
            }
        }
        return null
    }

    // Same wrapper walk, matching BaseActivity, so any subclass of it matches too.
    fun Context.findBaseActivity(): BaseActivity? {
        var currentContext: Context? = this
        while (currentContext != null) {
            if (currentContext is BaseActivity) {
                return currentContext
            } else if (currentContext is ContextWrapper) {
                currentContext = currentContext.baseContext
            } else {
                break
            }
        }
        return null
    }

    // Same walk for MainActivity; @JvmStatic lets Java call it as a static method with the Context
    // as its first argument.
    @JvmStatic
    fun Context.findMainActivity(): MainActivity? {
        var currentContext: Context? = this
        while (currentContext != null) {
            if (currentContext is MainActivity) {
                return currentContext
            } else if (currentContext is ContextWrapper) {
                currentContext = currentContext.baseContext
            } else {
                break
            }
        }
        return null
    }

    // The look-ups above with the context passed first, as the Kotlin callers write them.
    @JvmName("findMainActivityOf")
    fun findMainActivity(context: Context): MainActivity? = context.findMainActivity()

    // The extension's receiver becomes its first JVM parameter, so each plain overload would share
    // the extension's JVM signature; the distinct JvmName keeps them from clashing.
    @JvmName("findBaseActivityOf")
    fun findBaseActivity(context: Context): BaseActivity? = context.findBaseActivity()

    @Composable
    fun AlertNotificationType.getColor(): Long {
        val colors = LocalAppColors.current
        return when (this) {
            AlertNotificationType.SUCCESS -> colors.successColor.value.a
            AlertNotificationType.WARNING -> colors.warningColor.value.a
            AlertNotificationType.ERROR -> colors.errorColor.value.a
            AlertNotificationType.NEWS -> colors.newsColor.value.a
            AlertNotificationType.POLLUTION -> w_2.g
        }
    }

    fun MainActivity.getCountryCode(): String {
        val state = this.state
        // Falls back in order: the saved settings' country code, then state.lastCountryCode, then
        // "lv" when both are null.
        return state.settings?.countryCode ?: state.lastCountryCode ?: "lv"
    }

    // identifier names the preferences file. Keys use AES256_SIV, which always encrypts the same
    // key to the same ciphertext so lookups still work. Values use AES256_GCM, under a master key
    // built on each call.
    fun Context.createEncryptedPreferences(identifier: String): SharedPreferences {
        val masterKey = MasterKey.Builder(this)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        return EncryptedSharedPreferences.create(
            this,
            identifier,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Composable
    fun String.translateWithText(context: Context? = null, text1: String): String {
        val ctx = context ?: LocalContext.current
        val isDebug = LocalInspectionMode.current
        val result = translateString(ctx, this, isDebug, false)
        // Every "%@" gets text1, so "%@ of %@" with text1 "5" becomes "5 of 5".
        return result.replace("%@", text1)
    }

    /** The translation of [key] in [context] (String.translate), as the dialogs' parts call it. */
    @Composable
    fun localizedString(key: String, context: Context?): String = key.translate(context)

    @Composable
    fun String.translate(context: Context? = null, returnText: Boolean = false): String {
        val ctx = context ?: LocalContext.current
        val isDebug = LocalInspectionMode.current
        return translateString(ctx, this, isDebug, returnText)
    }

    @Composable
    fun String.translateWithParams(context: Context?, params: Map<String, String>): String {
        val ctx = context ?: LocalContext.current
        val isDebug = LocalInspectionMode.current
        var result = translateString(ctx, this, isDebug, false)
        // Each entry replaces every "{key}" marker: with mapOf("n" to "3"), "{n} min, {n} max"
        // becomes "3 min, 3 max". Markers with no entry stay as they are.
        for ((k, v) in params) {
            result = result.replace("{$k}", v)
        }
        return result
    }

    fun String.translateInContext(context: Context): String {
        // Never in inspection mode and without keepOriginal, so an untranslated key yields an
        // empty string.
        return translateString(context, this, false, false)
    }

    fun String.translateWithArgs(context: Context, arg1: String?, arg2: String? = null): String {
        var result = translateString(context, this, false, false)
        if (arg1 != null) {
            // With both args, arg1 fills only the first "%@" and arg2 every remaining one, so
            // "From %@ to %@" with "A", "B" gives "From A to B". With arg1 alone, it fills every
            // "%@".
            result = if (arg2 != null) result.replaceFirst("%@", arg1) else result.replace("%@", arg1)
        }
        // When arg1 is null, arg2 fills every "%@" on its own.
        if (arg2 != null) {
            result = result.replace("%@", arg2)
        }
        return result
    }

    /** [key]'s translation with its "%@" filled by [arg] ([translateWithArgs]). */
    fun formatLocalized(key: String, context: Context, arg: String): String = key.translateWithArgs(context, arg)

    /** [formatLocalized] under the name the service card's navigate button (app.ui.service.OffStreetNavigateButton) calls. */
    fun localizedWithArg(key: String, context: Context, arg: String): String = formatLocalized(key, context, arg)

    /** [key]'s translation in [context], else in the composition's ([translate]). */
    @Composable
    fun localized(key: String, context: Context? = null): String = key.translate(context)

    // In inspection mode the key itself is shown; otherwise an empty result falls back to "" unless keepOriginal is set.
    fun translateString(context: Context, text: String, isDebug: Boolean, keepOriginal: Boolean): String {
        // With isDebug true the helper is skipped entirely, so previews show the raw key.
        if (!isDebug) {
            val translationHelper = context.findBaseActivity()?.dependencies?.translationHelper
            val translations = translationHelper?.translations

            // Translations not loaded yet: load them synchronously before looking up the key.
            if (translations == null || translations.isEmpty()) {
                // When no BaseActivity is in the wrapper chain, nothing is loaded and the helper
                // below stays null.
                val baseActivity = context.findBaseActivity()
                // runBlocking holds the calling thread, which during composition is the UI thread,
                // until loadTranslations finishes; this repeats on every call while the map is
                // null or empty.
                runBlocking {
                    baseActivity?.loadTranslations()
                }
            }

            // The lookup uses the helper fetched before loading, so it runs only when a
            // BaseActivity was found.
            if (translationHelper != null) {
                // A null result falls through to the keepOriginal check below.
                val result = translationHelper.getTranslation(text, keepOriginal)
                if (result != null) {
                    return result
                }
            }

            if (!keepOriginal) {
                return ""
            }
        }
        return text
    }

    // version 0 tries the Play Store app, version 1 falls back to the web listing.
    fun BaseActivity.openStoreListing(version: Int) {
        // The else branch ends the fallback chain: when the web listing also fails, the recursive
        // call with version 2 returns without doing anything.
        val url = when (version) {
            1 -> "https://play.google.com/store/apps/details?id=$packageName"
            0 -> "market://details?id=$packageName"
            else -> return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // Retries with the next version; a caller starting at 1 gets only the web attempt.
            openStoreListing(version + 1)
        }
    }

    // Calls onLoadMore when the end of the list comes into view.
    @Composable
    fun LazyListState.LoadMoreSection(buffer: Int = 2, onLoadMore: () -> Unit) {
        // Changes only when the last visible item's info changes, and the remember key below
        // rebuilds shouldLoadMore each time it does.
        val lastVisibleItem by remember {
            derivedStateOf { layoutInfo.visibleItemsInfo.lastOrNull() }
        }
        val shouldLoadMore = remember(lastVisibleItem) {
            derivedStateOf {
                val lastIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
                // With buffer 2 and 20 items, this holds once index 17 or later is visible, that
                // is, within buffer + 1 items of the end.
                lastIndex >= layoutInfo.totalItemsCount - 1 - buffer
            }
        }

        // Keyed on the Boolean, the effect restarts only when the value flips, so onLoadMore fires
        // once per false-to-true change, not on every scroll while the value stays true.
        LaunchedEffect(shouldLoadMore.value) {
            // The effect also starts on first composition, while the value is false, which is why
            // it checks.
            if (shouldLoadMore.value) {
                onLoadMore()
            }
        }
    }

    /** [translate] called the compiled way (key, context, composer, changed), as the decompiled screens call it. */
    @JvmStatic
    fun translate(key: String, context: Context?, composer: androidx.compose.runtime.Composer, changed: Int): String =
        app.compose.ComposableCalls.run(composer, changed) { key.translate(context) }

    /** The same translation under the name the auto-stop dialog calls it by. */
    @JvmStatic
    fun i(key: String, context: Context?, composer: androidx.compose.runtime.Composer, changed: Int): String =
        translate(key, context, composer, changed)
}

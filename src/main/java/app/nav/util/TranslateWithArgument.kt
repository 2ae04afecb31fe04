package app.nav.util

import android.content.Context
import androidx.compose.runtime.Composer
import app.compose.ComposableCalls
import app.nav.util.AppUtils.translateWithText

/**
 * [translateWithText] called the compiled way the pay-after-exit summary calls it: the translation
 * of [key] with each "%@" replaced by [argument]. [changed] is the caller's flags word, which the
 * call passes first.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun AppUtils.translateWithArgument(changed: Int, context: Context?, composer: Composer, key: String, argument: String): String =
    ComposableCalls.run(composer, 0) { key.translateWithText(context, argument) }

/*
 * Returns true when the string is not one of the decoder's argument names, for every kind.
 */
package app.navigation3

import app.nav.core.NavDeepLinkDecoder

class MissingKeyPredicate(val provider: NavDeepLinkDecoder, val kind: Int) : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        when (kind) {
            0 -> return !provider.argumentNames.contains(s)
            else -> return !provider.argumentNames.contains(s)
        }
    }
}

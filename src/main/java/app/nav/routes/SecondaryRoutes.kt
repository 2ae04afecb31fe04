/*
 * Dispatches four further destinations the same way MainRoutes does. Each companion route builds
 * an instance with a fixed id and runs g with the current composer and entry. Ids 0 and 1 read no
 * arguments, id 2 reads a phone number and an origin, and every other id reads only a phone
 * number.
 */
package app.nav.routes

import D2.B_2
import D2.j_2
import V8.m_2
import android.support.v4.media.session.b_2
import app.mapbox.style.MapStyleKt
import oc.CountryEditScreen
import app.util2.CommonUtils
import h0.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import h0.*
import D2.*

/**
 * Content of further navigation destinations; [screenId] selects which screen is shown.
 */
class SecondaryRoutes(
    val navigator: B_2,
    val screenId: Int
) : m_2<Any, Any, Any, Any, Any> {
    override fun g(
        scopeObj: Any,
        entryObj: Any,
        composerObj: Any,
        intObj: Any
    ): Any {
        // Same casts as in MainRoutes; another type throws ClassCastException.
        val entry = entryObj as j_2
        val composer = composerObj as o_2
        when (screenId) {
            0 -> MapStyleKt.LanguageEditScreen(navigator, null, composer, 0)
            1 -> CountryEditScreen(navigator, null, composer, 0)
            2 -> {
                val phoneNumber = entry.z.a()?.getString("phoneNumber") ?: ""
                // Here origin falls back to "profile_edit_screen" only when null, so an empty
                // string is passed through unchanged.
                val origin = entry.z.a()?.getString("origin") ?: "profile_edit_screen"
                b_2.n(navigator, phoneNumber, origin, null, composer, 0)
            }
            else -> {
                // Id 3, from PhoneNumberDvOneEnterRoute, and any id outside 0..2 land here; a
                // missing phone number becomes an empty string.
                val phoneNumber = entry.z.a()?.getString("phoneNumber") ?: ""
                CommonUtils.phoneNumberEnterScreen(navigator, phoneNumber, null, composer, 0)
            }
        }
        return Unit
    }

    /** The destinations AppNavGraph registers, each showing its case for the entry being composed. */
    companion object {
        @Composable
        fun LanguageEditRoute(navController: B_2) = show(navController, 0)

        @Composable
        fun CountryEditRoute(navController: B_2) = show(navController, 1)

        @Composable
        fun PhoneNumberEditRoute(navController: B_2) = show(navController, 2)

        @Composable
        fun PhoneNumberDvOneEnterRoute(navController: B_2) = show(navController, 3)

        @Composable
        private fun show(navController: B_2, screenId: Int) {
            // Unlike MainRoutes.show this is private, so only the four route functions above can
            // choose an id.
            SecondaryRoutes(navController, screenId).g(Unit, LocalViewModelStoreOwner.current as j_2, currentComposer, 0)
        }
    }
}

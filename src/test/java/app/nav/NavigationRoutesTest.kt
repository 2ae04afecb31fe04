/*
 * Checks a destination's string routes: routeWithPlaceholders writes each key as {key} in the
 * query, and routeWithQuery fills the keys with values in the order given.
 */
package app.nav

import app.nav.destinations.AuthBankAccountsScreen
import app.nav.destinations.MapScreen
import app.nav.util.NavigationUtils.routeWithPlaceholders
import app.nav.util.NavigationUtils.routeWithQuery
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationRoutesTest {
    @Test
    fun destinationRoutesCarryTheirQueryAndPlaceholders() {
        val screen = AuthBankAccountsScreen.instance
        assertEquals("auth_bank_accounts_screen?origin={origin}&id={id}", screen.routeWithPlaceholders("origin", "id"))
        // A null value leaves its key empty.
        assertEquals("auth_bank_accounts_screen?origin=map_screen&id=", screen.routeWithQuery("origin" to MapScreen.instance.route, "id" to null))
    }
}

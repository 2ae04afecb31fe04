/*
 * Returns true when the destination's builder id is not a key of the owner's backStackMap; every
 * kind value runs this same check.
 */
package app.navigation3

import app.nav.core.NavDestination

class DestinationNotInMapPredicate(val owner: BackStackController, val kind: Int) : (NavDestination) -> Boolean {
    override fun invoke(destination: NavDestination): Boolean {
        when (kind) {
            0 ->
                return !owner
                    .backStackMap
                    .containsKey(destination.builder.id)

            else ->
                return !owner
                    .backStackMap
                    .containsKey(destination.builder.id)
        }
    }
}

package app.background.tasks

import app.nav.destinations.Destination

/** Opens [destination] on the NavHost of the activity the view model works for, if one is linked. */
fun MainActivityViewModel.navigate(destination: Destination) {
    activity?.navController?.navigate(destination.route)
}

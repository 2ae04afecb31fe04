package base

/** The base view model under the name the view models of lt.torvabex.presentation import. */
typealias BaseViewModel = app.nav.destinations.BaseViewModel

/** The base view model under the name the vehicle view model extends. */
typealias APIViewModel = app.nav.destinations.BaseViewModel

package base

/** The base view model under the name the view models of lt.torvabex.presentation import. */
typealias BaseViewModel = app.nav.destinations.BaseViewModel

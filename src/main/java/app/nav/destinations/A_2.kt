package app.nav.destinations

/** The screens' view model under the name UiUtils.ActionScreenContent gives it: [BaseViewModel]. */
typealias A_2 = BaseViewModel

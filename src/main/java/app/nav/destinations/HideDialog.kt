package app.nav.destinations

/** Sent to a view model to close the alert dialog it shows (BaseViewModel.hideAlertDialog). */
object HideDialog

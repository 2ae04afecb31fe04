package app.profile.edit

import app.nav.destinations.AlertDialogHost
import app.nav.destinations.BaseViewModel
import kotlinx.coroutines.Job

/** Runs [block] as a server request of this view model, with the loader shown. */
internal fun BaseViewModel.request(block: suspend () -> Any?): Job = launchRequest(block = block)

/** The host the profile edit dialogs are shown on. */
internal fun BaseViewModel.dialogManager(): AlertDialogHost = alertDialog()

package app.languageedit

import app.nav.destinations.BaseViewModel
import kotlinx.coroutines.Job

/** Runs [block] as a server request of this view model, with the loader shown. */
internal fun BaseViewModel.launchWhenNotCancelled(block: suspend () -> Any?): Job = launchRequest(block = block)

package app.ui.tabs

/** The coroutine scope a tab's tap scrolls its pager in (the screen's remembered composition scope). */
typealias TabScope = kotlinx.coroutines.CoroutineScope

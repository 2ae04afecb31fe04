package app.foreground

/** work-runtime's ForegroundUpdater: moves a running work into the foreground. */
typealias ForegroundNotifier = androidx.work.ForegroundUpdater

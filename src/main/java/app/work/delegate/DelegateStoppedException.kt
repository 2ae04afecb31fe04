package app.work.delegate

import java.util.concurrent.CancellationException

/** The delegated work was stopped because its constraints were no longer met, for [stopReason]. */
class DelegateStoppedException(val stopReason: Int) : CancellationException()

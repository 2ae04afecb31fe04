package Ld

import app.ui.support.ApiLogEntry
import java.util.concurrent.ConcurrentLinkedQueue

/** The latest HTTP exchanges, recorded by ApiInterceptor (mode 1), oldest first. */
object ApiLogStore {
    @JvmField
    val entries = ConcurrentLinkedQueue<ApiLogEntry>()
}

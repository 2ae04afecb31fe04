package measurement

import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the measurement service of Firebase Analytics that R8 merged into the app's
 * receiver (DispatchReceiver case 2): its log, its task scheduler and its flags. It notes which
 * uploads the broadcasts announce; it sends nothing.
 */
class MeasurementService(
    val log: Log = Log(),
    val scheduler: Scheduler = Scheduler(),
    val config: Config = Config(emptySet()),
) {
    /** Set once a broadcast announced batches to upload. */
    @Volatile
    var batchesAvailable = false

    /** Set once a broadcast announced triggers to upload. */
    @Volatile
    var triggersAvailable = false

    class Log {
        val warning = Channel(android.util.Log.WARN)
        val info = Channel(android.util.Log.INFO)

        class Channel(private val priority: Int) {
            fun log(message: String) {
                android.util.Log.println(priority, "FA", message)
            }
        }
    }

    /** Runs the service's tasks one after another on the main thread. */
    class Scheduler {
        private val handler = Handler(Looper.getMainLooper())

        fun post(task: Runnable) {
            handler.post(task)
        }
    }

    /** The flags that are on; [isFlagEnabled] ignores the app id, which the stand-in has one of. */
    class Config(private val enabled: Set<String>) {
        fun isFlagEnabled(appId: String?, flag: String): Boolean = flag in enabled
    }

    companion object {
        /** A part used before the service created it is a programming error. */
        @JvmStatic
        fun ensureInitialized(part: Any?) {
            checkNotNull(part) { "Component not created" }
        }
    }
}

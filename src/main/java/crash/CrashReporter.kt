package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** com.google.firebase.crashlytics.FirebaseCrashlytics; core is the instance that keeps the log. */
object CrashReporter {
    @JvmStatic
    fun getInstance(): CrashReporter = this

    /** The Crashlytics instance (log(message) adds to the crash log). */
    val core: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()
}

package app.mapsheet

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** FirebaseCrashlytics' statics under their obfuscated name: i() is getInstance(). */
object c_2 {
    @JvmStatic
    fun i(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}

/** The instance's log core (its field a); logging through it is the instance's log. */
val FirebaseCrashlytics.a: FirebaseCrashlytics
    get() = this

/** log(message). */
fun FirebaseCrashlytics.c(message: String) = log(message)

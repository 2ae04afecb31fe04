package clock

import com.google.android.gms.common.util.Clock

/** com.google.android.gms.common.util.DefaultClock of play-services-basement. */
object DefaultClock {
    /** DefaultClock.getInstance(): the system clock. */
    @JvmStatic
    fun instance(): Clock = com.google.android.gms.common.util.DefaultClock.getInstance()
}

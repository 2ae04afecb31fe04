package app.compat.suppress

import app.compat.SuppressionBase

open class SuppressionCompat : SuppressionBase {

    constructor() : super(0)

    constructor(unused: Int) : super(0)

    /**
     * sdkInt is null off Android, and null is never in 0..18, so only a reported SDK of 1 to 18
     * takes the base path.
     */
    final override fun recordSuppressed(cause: Throwable, exception: Throwable) {
        // Below SDK 19 the base implementation is used instead of Throwable.addSuppressed
        if (SdkVersion.sdkInt in 0..18) super.recordSuppressed(cause, exception) else cause.addSuppressed(exception)
    }

    object SdkVersion {

        // Read reflectively; null when not running on Android or when the value is not positive
        @JvmField
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").run { get(null) as? Int }
        }.getOrNull()?.takeIf { it > 0 }

    }

}

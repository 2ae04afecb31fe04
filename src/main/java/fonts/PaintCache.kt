package fonts

import android.graphics.Paint

/** The Paint each thread applies font variation settings with (Compose's TypefaceCompatApi26 keeps one per thread). */
object PaintCache {
    @JvmField
    val threadLocalPaint = ThreadLocal<Paint>()
}

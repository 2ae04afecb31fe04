// Maps the obfuscated name android.support.v4.media.a_2 (androidx.media's MediaDescriptionCompat.Api21Impl, which is
// package-private there) onto the framework MediaDescription getters it calls.
package android.support.v4.media

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle

object a_2 {
    /** getDescription(). */
    @JvmStatic
    fun c(description: MediaDescription): CharSequence? = description.description

    /** getExtras(). */
    @JvmStatic
    fun d(description: MediaDescription): Bundle? = description.extras

    /** getIconBitmap(). */
    @JvmStatic
    fun e(description: MediaDescription): Bitmap? = description.iconBitmap

    /** getIconUri(). */
    @JvmStatic
    fun f(description: MediaDescription): Uri? = description.iconUri

    /** getMediaId(). */
    @JvmStatic
    fun g(description: MediaDescription): String? = description.mediaId

    /** getSubtitle(). */
    @JvmStatic
    fun h(description: MediaDescription): CharSequence? = description.subtitle

    /** getTitle(). */
    @JvmStatic
    fun i(description: MediaDescription): CharSequence? = description.title
}

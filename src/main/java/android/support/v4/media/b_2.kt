// Maps the obfuscated name android.support.v4.media.b_2 (androidx.media's MediaDescriptionCompat.Api23Impl, which is
// package-private there) onto the framework MediaDescription getter it calls.
package android.support.v4.media

import android.media.MediaDescription
import android.net.Uri

object b_2 {
    /** getMediaUri(). */
    @JvmStatic
    fun a(description: MediaDescription): Uri? = description.mediaUri
}

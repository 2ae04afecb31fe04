package app.cache.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.compose.ImageRequestContext

class UriCacheKeyer : CacheKeyer<Uri> {

    /**
     * Only android.resource URIs add night mode to the key; any other URI keys on its string
     * alone, so equal strings share one entry.
     */
    override fun getCacheKey(data: Uri, options: ImageRequestContext): String {
        // Resource URIs also carry the night-mode bits of the UI mode in their key
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) return data.toString() +
                "-${options.context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)}"
        return data.toString()
    }
}

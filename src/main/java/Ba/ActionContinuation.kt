package Ba

import Md.C
import app.network.HeaderInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * HeaderInterceptor's step for every call: the language the user last chose goes out as
 * Accept-Language, read from the stored settings off the calling thread; none stored, none sent.
 */
class ActionContinuation(
    private val builder: Request.Builder,
    private val interceptor: HeaderInterceptor,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val language = withContext(Dispatchers.IO) { interceptor.sharedPrefs.getString("last_used_language") }
        if (language != null) builder.C("Accept-Language", language)
    }
}

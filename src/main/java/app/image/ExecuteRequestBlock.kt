package app.image

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [request] on [imageLoader] and gives its result (ImageLoader.execute), as the block of a
 * coroutineScope; [kind] tells the merged lambdas apart.
 */
class ExecuteRequestBlock(
    private val request: ImageRequest,
    private val imageLoader: ImageLoader,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult = imageLoader.execute(request)
}

package app.retry

/** Runs [request] at once in the caller's coroutine; a failure goes to the caller. */
suspend fun ApiHelper.execute(request: suspend () -> Unit) = request()

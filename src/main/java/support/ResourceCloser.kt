package support

/** The desugared AutoCloseable.close call: [close] closes the resource. */
object ResourceCloser {
    @JvmStatic
    fun close(resource: AutoCloseable) = resource.close()
}

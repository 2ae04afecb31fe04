/*
 * Forwards each close to OkHttp's closeQuietly extension for the same receiver type.
 */
package ioutil

import java.io.Closeable
import java.net.Socket
import okhttp3.internal.closeQuietly

/** Closes without throwing: OkHttp's closeQuietly. */
object IoUtils {
    fun closeQuietly(closeable: Closeable) = closeable.closeQuietly()

    fun closeQuietly(socket: Socket) = socket.closeQuietly()
}

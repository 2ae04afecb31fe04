/*
 * Supplies a file channel on demand so opening can be deferred.
 */
package app.net.upload;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface FileChannelSource {
    FileChannel openChannel() throws IOException;
}

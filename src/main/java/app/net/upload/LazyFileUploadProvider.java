/*
 * Streams a file as a Cronet upload body, opening its channel only when Cronet first asks for the
 * length, data or a rewind. All three go through getChannel, which opens the channel once and
 * reuses it.
 */
package app.net.upload;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class LazyFileUploadProvider extends UploadDataProvider {

    public final FileChannelSource source;

    public final Object lock = new Object();

    /**
     * Volatile so that the unlocked null check in getChannel sees a channel fully published by
     * another thread.
     */
    public volatile FileChannel channel;

    public LazyFileUploadProvider(FileChannelSource source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        // Closes nothing when no call has opened the channel yet.
        FileChannel fileChannel = this.channel;
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    // Opens the channel on first use, with double-checked locking
    public final FileChannel getChannel() throws IOException {
        if (this.channel == null) {
            synchronized (this.lock) {
                if (this.channel == null) {
                    this.channel = this.source.openChannel();
                }
            }
        }
        return this.channel;
    }

    @Override
    public final long getLength() throws IOException {
        return getChannel().size();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer buffer) throws IOException {
        if (!buffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        FileChannel fileChannelChannel = getChannel();
        int i = 0;
        // Repeats reads that return 0 bytes; the loop ends once a read transfers bytes or returns
        // -1 at end of file. Example: reads of 0 then 512 leave i at 512.
        while (i == 0) {
            i += fileChannelChannel.read(buffer);
            if (i == -1) {
                break;
            }
        }
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        // Moves the shared channel back to the start, opening it first if needed.
        getChannel().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}

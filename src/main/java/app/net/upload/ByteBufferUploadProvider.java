/*
 * Supplies an in-memory ByteBuffer as a Cronet upload body, copying from the buffer's position
 * into each sink buffer Cronet passes and rewinding to position zero.
 */
package app.net.upload;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {

    public final ByteBuffer data;

    public ByteBufferUploadProvider(ByteBuffer buffer) {
        this.data = buffer;
    }

    @Override
    public final long getLength() {
        // Reports the limit, not the remaining bytes, so the body is everything from index 0 to
        // the limit.
        return this.data.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        ByteBuffer byteBuffer = this.data;
        // When Cronet's buffer has room for all remaining bytes, one put copies them and advances
        // data's position to its limit.
        if (buffer.remaining() >= byteBuffer.remaining()) {
            buffer.put(byteBuffer);
        } else {
            // Copy only what fits, then restore the original limit
            int iLimit = byteBuffer.limit();
            int iPosition = byteBuffer.position();
            ((Buffer) byteBuffer).limit(buffer.remaining() + iPosition);
            buffer.put(byteBuffer);
            ((Buffer) byteBuffer).limit(iLimit);
        }
        // false tells Cronet this is not a final chunk; the body length is known from getLength.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.data).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}

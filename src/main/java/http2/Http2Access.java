package http2;

import java.io.IOException;
import java.util.Map;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

/** OkHttp's HTTP/2 connection members that are internal to OkHttp, reached as the JVM names them. */
final class Http2Access {
    private Http2Access() {
    }

    static Http2Connection.Listener listener(Http2Connection connection) {
        return connection.getListener$okhttp();
    }

    static String connectionName(Http2Connection connection) {
        return connection.getConnectionName$okhttp();
    }

    static Map<Integer, Http2Stream> streams(Http2Connection connection) {
        return connection.getStreams$okhttp();
    }

    /** The private settingsListenerQueue field: javac cannot call Kotlin's synthetic accessor, so it is read reflectively. */
    static TaskQueue settingsListenerQueue(Http2Connection connection) {
        try {
            java.lang.reflect.Field field = Http2Connection.class.getDeclaredField("settingsListenerQueue");
            field.setAccessible(true);
            return (TaskQueue) field.get(connection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void close(Http2Connection connection, ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        connection.close$okhttp(connectionCode, streamCode, cause);
    }
}

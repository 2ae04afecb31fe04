/*
 * Keeps per user, in arrival order, the activity entries and the error or warning reports the app
 * posts, each stamped with the wall-clock time of receipt rather than the state's clock. It also
 * keeps device log uploads, of which only the first multipart part is stored, byte for byte, under
 * a fresh id that the reply returns. A report level other than error or warning is answered with
 * 404.
 */
package stubserver.areas;

import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Logs the app sends: user activity entries, uploaded device log files and the error and warning
 * reports of its logger (logs/error, logs/warning: the app's torvabex.logger.url setting points
 * here), held per user.
 */
public final class LogsArea implements Routes.Area {

    /** One uploaded device log: the multipart part as received. */
    public record DeviceLog(String id, String partName, String fileName, String contentType, byte[] content) {}

    @Override
    public void register(Routes routes) {
        routes.add("POST", "user/log-activity", call -> {
            JsonObject entry = call.jsonObject().deepCopy();
            entry.addProperty("receivedAt", Instant.now().toString());
            activities(call.user()).add(entry);
            return Reply.ok();
        });
        routes.add("POST", "logs/{level}", call -> {
            String level = call.path("level");
            if (!level.equals("error") && !level.equals("warning")) throw Reply.fail(404, "ERR_STUB_NotFound");
            JsonObject entry = call.jsonObject().deepCopy();
            entry.addProperty("level", level);
            entry.addProperty("receivedAt", Instant.now().toString());
            reports(call.user()).add(entry);
            return Reply.ok();
        });
        routes.add("POST", "settings/device-logs", call -> {
            DeviceLog log = firstPart(call);
            deviceLogs(call.user()).add(log);
            JsonObject reply = new JsonObject();
            reply.addProperty("logId", log.id());
            return Reply.json(reply);
        });
    }

    /** The activity entries a user's app has logged, oldest first, each with its receivedAt. */
    public static List<JsonObject> activities(User user) {
        return user.area("logs.activities", ArrayList::new);
    }

    /** The error and warning reports a user's app has sent, oldest first, each with its level. */
    public static List<JsonObject> reports(User user) {
        return user.area("logs.reports", ArrayList::new);
    }

    public static List<DeviceLog> deviceLogs(User user) {
        return user.area("logs.devices", ArrayList::new);
    }

    /** The first part of a multipart/form-data body; a body without one is refused with 400. */
    private static DeviceLog firstPart(Call call) {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw Reply.fail(400, "ERR_STUB_MultipartRequired");
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] body = call.body();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        int headersEnd = start < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int end = headersEnd < 0 ? -1 : indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
        if (end < 0) throw Reply.fail(400, "ERR_STUB_MultipartRequired");
        String name = null, fileName = null, contentType = null;
        for (String line : new String(body, start + delimiter.length, headersEnd - start - delimiter.length, StandardCharsets.UTF_8).split("\r\n")) {
            if (line.regionMatches(true, 0, "Content-Disposition:", 0, 20)) {
                name = parameter(line, "name");
                fileName = parameter(line, "filename");
            } else if (line.regionMatches(true, 0, "Content-Type:", 0, 13)) {
                contentType = line.substring(13).trim();
            }
        }
        return new DeviceLog(call.state().newId("log"), name, fileName, contentType, Arrays.copyOfRange(body, headersEnd + 4, end));
    }

    private static String parameter(String header, String name) {
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}

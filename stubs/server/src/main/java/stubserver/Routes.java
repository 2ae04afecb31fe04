package stubserver;

import stubserver.areas.ConfigurationArea;
import stubserver.areas.HistoryArea;
import stubserver.areas.InvitationArea;
import stubserver.areas.LogsArea;
import stubserver.areas.MapArea;
import stubserver.areas.MessagesArea;
import stubserver.areas.ParkingArea;
import stubserver.areas.PaymentsArea;
import stubserver.areas.SettingsArea;
import stubserver.areas.SignInArea;
import stubserver.areas.TicketsArea;
import stubserver.areas.UserDataArea;
import stubserver.areas.VerificationArea;
import stubserver.areas.ProfileArea;
import stubserver.areas.VehiclesArea;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The stub server's routing table. Each area of the API keeps its endpoints in its own class
 * (package stubserver.areas) and is listed once in {@link #areas()}; an area adds its endpoints
 * with {@link #add} and a path pattern relative to the base URL, "{name}" standing for one segment.
 */
public final class Routes {

    /** The areas the server serves, one line each. */
    static List<Area> areas() {
        return List.of(
                new SettingsArea(),
                new ConfigurationArea(),
                new MessagesArea(),
                new LogsArea(),
                new MapArea(),
                new SignInArea(),
                new InvitationArea(),
                new UserDataArea(),
                new VerificationArea(),
                new HistoryArea(),
                new VehiclesArea(),
                new ProfileArea(),
                new ParkingArea(),
                new PaymentsArea(),
                new TicketsArea()
        );
    }

    public interface Area {
        void register(Routes routes);
    }

    public interface Handler {
        Reply handle(Call call) throws IOException;
    }

    private record Route(String method, String[] pattern, Handler handler) {
        /** How many literal segments match, or -1 when the path does not fit the pattern. */
        int match(List<String> segments) {
            if (segments.size() != pattern.length) return -1;
            int literals = 0;
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].startsWith("{")) continue;
                if (!pattern[i].equals(segments.get(i))) return -1;
                literals++;
            }
            return literals;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    Reply dispatch(Call call) throws IOException {
        Route best = null;
        int bestLiterals = -1;
        boolean pathKnown = false;
        for (Route route : routes) {
            int literals = route.match(call.segments());
            if (literals < 0) continue;
            pathKnown = true;
            // a literal segment wins over a {name}: app-messages/status before app-messages/{id}
            if (route.method.equals(call.method()) && literals > bestLiterals) {
                best = route;
                bestLiterals = literals;
            }
        }
        if (best == null) {
            return pathKnown ? Reply.error(405, "ERR_STUB_MethodNotAllowed") : Reply.error(404, "ERR_STUB_NotFound");
        }
        for (int i = 0; i < best.pattern.length; i++) {
            String part = best.pattern[i];
            if (part.startsWith("{")) call.putPath(part.substring(1, part.length() - 1), call.segments().get(i));
        }
        return best.handler.handle(call);
    }
}

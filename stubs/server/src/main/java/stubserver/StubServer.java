package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's backend API (the server behind api.UniparkApi) and for the OpenID sign-in
 * provider that AppAuth talks to. Neither can be had, so this small server does their work: it
 * listens on 127.0.0.1, keeps its state in memory ({@link State}), starts from the seed data in
 * resources/stubserver/seed.json and answers in the app's own wire format. The endpoints live in
 * one class per area, listed in {@link Routes#areas()}.
 */
public final class StubServer {

    private final State state;
    private final Routes routes = new Routes();
    private HttpServer http;
    private String baseUrl;

    public StubServer() {
        this(State.fromSeed());
    }

    public StubServer(State state) {
        this.state = state;
        for (Routes.Area area : Routes.areas()) {
            area.register(routes);
        }
    }

    /** Starts on 127.0.0.1 at a free port and returns the base URL, ending in "/". */
    public String start() throws IOException {
        return start(0);
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public State state() {
        return state;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Reply reply;
            try {
                Call call = new Call(exchange, state, baseUrl);
                // one request at a time: the areas keep plain collections
                synchronized (state) {
                    reply = routes.dispatch(call);
                }
            } catch (Reply.Failure failure) {
                reply = failure.reply;
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.error(500, "ERR_STUB_Internal");
            }
            reply.send(exchange);
        }
    }

    /** The start command: {@code java -jar stub-server.jar [port]}; prints the base URL and serves until stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println("stub server: " + new StubServer().start(port));
    }
}

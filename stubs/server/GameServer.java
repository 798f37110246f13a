package server;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game's server that both sockets connect to (the hosts of the config store's
 * f2YC9OV_retree.AppConfigStore.getSocketHosts()), on this machine's loopback: okhttp's MockWebServer, every
 * connection a WebSocket. Binary frames carry the binary protocol's packages (CytaRen.PackageCodec framing, the
 * messages of CytaRen.MessageCodec), text frames the JSON socket's typed messages. It answers from what it gets:
 * - handshake: a handshake with the body it got; the client's ack needs no answer;
 * - heartbeat: a heartbeat;
 * - a request on a route: the response with the request's id, code 0 and the request's body as its data
 *   (the reply's field names are those of FKvnLUq_retree.Reply, which the app's Gson reads);
 * - a typed message {"type": T, "data": D}: {"type": T, "data": D plus the server's time in seconds as "time"}
 *   (the field names of TltmmMg_retree.DataMessage and selbeTro.TimeResponse).
 * A connection's first request (binary) or typed message (JSON) is its login: while a run or test has set login (the
 * login reply's data, JSON), that is the reply's data in place of the request's.
 * A run or test may push on a route (push) or push a typed message on the JSON connections (pushTyped), kick (kick:
 * the kick package, then the connection is closed) or drop every connection (drop), and set the server clock's offset from this machine's clock (clockOffsetSeconds).
 * A request for the product catalogue (a body with the product types, "zQ8u8AF_retree") is answered with the
 * catalogue a run or test has set (catalogue: the reply's data, JSON), while one is set.
 * Each upgrade request's path is kept in paths, each package got in packages, each text message in texts.
 */
public final class GameServer implements Closeable {
    /** One package got: its type, and for a data package its message's type, id, route and body. */
    public static final class Package {
        public final int type;
        public final String body;
        public final int messageType;
        public final int id;
        public final String route;

        Package(int type, String body, int messageType, int id, String route) {
            this.type = type;
            this.body = body;
            this.messageType = messageType;
            this.id = id;
            this.route = route;
        }
    }

    public final List<String> paths = Collections.synchronizedList(new ArrayList<String>());
    public final List<Package> packages = Collections.synchronizedList(new ArrayList<Package>());
    public final List<String> texts = Collections.synchronizedList(new ArrayList<String>());
    public volatile long clockOffsetSeconds;
    public volatile String catalogue;
    public volatile String login;
    private final List<WebSocket> open = Collections.synchronizedList(new ArrayList<WebSocket>());
    private final List<WebSocket> typed = Collections.synchronizedList(new ArrayList<WebSocket>());
    private final MockWebServer server = new MockWebServer();

    private static final java.util.logging.Logger SERVER_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(java.util.logging.Level.WARNING);
    }

    /** Starts on the loopback address, on a free port. */
    public static GameServer start() throws IOException {
        GameServer gameServer = new GameServer();
        gameServer.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                gameServer.paths.add(request.getPath());
                return new MockResponse().withWebSocketUpgrade(gameServer.new Connection());
            }
        });
        gameServer.server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        return gameServer;
    }

    /** The base url the sockets connect to. */
    public String url() {
        return "ws://" + server.getHostName() + ":" + server.getPort() + "/";
    }

    /** The connections open now. */
    public int openCount() {
        return open.size();
    }

    /** Pushes the JSON body on the route to every open connection. */
    public void push(String route, String json) {
        send(CytaRen.PackageCodec.TYPE_DATA, CytaRen.MessageCodec.encode(0, CytaRen.MessageCodec.TYPE_PUSH,
                route, CytaRen.PackageCodec.encodeUtf8(json)));
    }

    /** Pushes the typed message (the JSON object with "type" set to the type) to every open JSON connection. */
    public void pushTyped(String type, String json) throws JSONException {
        String text = new JSONObject(json).put("type", type).toString();
        synchronized (typed) {
            for (WebSocket ws : typed) {
                ws.send(text);
            }
        }
    }

    /** Kicks every open connection with the reason, then closes it. */
    public void kick(String reason) {
        send(CytaRen.PackageCodec.TYPE_KICK, CytaRen.PackageCodec.encodeUtf8(reason));
        for (WebSocket ws : snapshot()) {
            ws.close(1000, null);
        }
    }

    /** Drops every open connection (closes it as going away). */
    public void drop() {
        for (WebSocket ws : snapshot()) {
            ws.close(1001, null);
        }
    }

    private List<WebSocket> snapshot() {
        synchronized (open) {
            return new ArrayList<>(open);
        }
    }

    private void send(int type, byte[] body) {
        for (WebSocket ws : snapshot()) {
            ws.send(ByteString.of(CytaRen.PackageCodec.encode(type, body)));
        }
    }

    @Override
    public void close() throws IOException {
        drop();
        server.shutdown();
    }

    private final class Connection extends WebSocketListener {
        private boolean loggedIn;

        @Override
        public void onOpen(WebSocket ws, Response response) {
            open.add(ws);
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            CytaRen.PackageCodec.Package pkg = CytaRen.PackageCodec.decode(bytes.toByteArray());
            byte[] answer = null;
            switch (pkg.getType()) {
                case CytaRen.PackageCodec.TYPE_HANDSHAKE:
                    packages.add(new Package(pkg.getType(), CytaRen.PackageCodec.decodeUtf8(pkg.getBody()), -1, 0, null));
                    answer = CytaRen.PackageCodec.encode(pkg.getType(), pkg.getBody());
                    break;
                case CytaRen.PackageCodec.TYPE_HEARTBEAT:
                    packages.add(new Package(pkg.getType(), null, -1, 0, null));
                    answer = CytaRen.PackageCodec.encode(pkg.getType(), null);
                    break;
                case CytaRen.PackageCodec.TYPE_DATA:
                    CytaRen.MessageCodec.Message message = CytaRen.MessageCodec.decode(pkg.getBody());
                    String body = CytaRen.PackageCodec.decodeUtf8(message.body);
                    packages.add(new Package(pkg.getType(), body, message.type, message.id, message.route));
                    if (message.type == CytaRen.MessageCodec.TYPE_REQUEST) {
                        answer = CytaRen.PackageCodec.encode(pkg.getType(), CytaRen.MessageCodec.encode(
                                message.id, CytaRen.MessageCodec.TYPE_RESPONSE, null,
                                CytaRen.PackageCodec.encodeUtf8(reply(loggedIn || login == null ? body : login))));
                        loggedIn = true;
                    }
                    break;
                default:
                    packages.add(new Package(pkg.getType(), CytaRen.PackageCodec.decodeUtf8(pkg.getBody()), -1, 0, null));
            }
            if (answer != null) {
                ws.send(ByteString.of(answer));
            }
        }

        private String reply(String body) {
            try {
                JSONObject reply = new JSONObject();
                reply.put("z7lVbwx_retree", 0);
                JSONObject data = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                reply.put("data", catalogue != null && data.has("zQ8u8AF_retree") ? new JSONObject(catalogue) : data);
                return reply.toString();
            } catch (JSONException e) {
                return "{\"z7lVbwx_retree\":500,\"message\":" + JSONObject.quote(e.getMessage()) + "}";
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            texts.add(text);
            try {
                JSONObject message = new JSONObject(text);
                JSONObject data = loggedIn || login == null ? message.optJSONObject("data") : new JSONObject(login);
                if (!loggedIn) {
                    typed.add(ws);
                }
                loggedIn = true;
                if (data == null) {
                    data = new JSONObject();
                }
                data.put("time", System.currentTimeMillis() / 1000 + clockOffsetSeconds);
                JSONObject reply = new JSONObject();
                reply.put("type", message.opt("type"));
                reply.put("data", data);
                ws.send(reply.toString());
            } catch (JSONException e) {
                ws.close(1003, e.getMessage());
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            open.remove(ws);
            typed.remove(ws);
            ws.close(code, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            open.remove(ws);
            typed.remove(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            open.remove(ws);
            typed.remove(ws);
        }
    }
}

package report;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's event report server (the report URL that obsaRel.AdTracker.onLoginSuccess /
 * setUserSession hand over), on this machine's loopback (the JDK's built-in HTTP server). It answers as obsaRel/BatchTracker and obsaRel/EventReporter
 * read the answers, computed from what it has received:
 * - GET (BatchTracker's config request): code 0 and the highest sequence id accepted so far;
 * - POST with a batch (BatchTracker's items as a JSON string, EventReporter's events as an array): BatchTracker items
 *   whose sequence id is not above the highest accepted are answered -1 (rejected) in the details, the others 0;
 *   an EventReporter batch whose first log id does not follow the highest accepted log id is refused as a whole (-1);
 * - any other POST (EventReporter's log id request): code 0 and the highest log id accepted so far.
 * The field names are the app's own (stripped) key strings. Every request is kept in {@link #requests}.
 */
public final class ReportServer implements Closeable {
    private static final String CODE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String DATA = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String MAX_SEQUENCE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String TIME = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String MESSAGE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String DETAILS = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String SEQUENCE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String ITEMS = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String EVENTS = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String LOG_ID = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    /** One request received: method, path with query, body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private long maxSequence;
    private long maxLogId;

    /** Starts on the loopback address, on a free port. */
    public ReportServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The report URL (no trailing slash). */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new Request(exchange.getRequestMethod(), exchange.getRequestURI().toString(), body));
        byte[] reply;
        int status = 200;
        try {
            reply = answer(exchange.getRequestMethod(), body).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            reply = new byte[0];
            status = 400;
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private synchronized JSONObject answer(String method, String body) throws Exception {
        JSONObject reply = new JSONObject();
        if ("GET".equals(method)) {
            reply.put(CODE, 0);
            reply.put(DATA, new JSONObject().put(MAX_SEQUENCE, maxSequence));
            return reply;
        }
        JSONObject root = new JSONObject(body);
        Object items = root.opt(ITEMS);
        if (items instanceof String && ((String) items).trim().startsWith("[")) {
            JSONArray list = new JSONArray((String) items);
            JSONArray details = new JSONArray();
            long accepted = maxSequence;
            for (int i = 0; i < list.length(); i++) {
                long sequence = list.getJSONObject(i).optLong(SEQUENCE);
                boolean fresh = sequence > maxSequence;
                accepted = fresh ? Math.max(accepted, sequence) : accepted;
                details.put(new JSONObject().put(SEQUENCE, sequence).put(CODE, fresh ? 0 : -1));
            }
            maxSequence = accepted;
            reply.put(CODE, 0);
            reply.put(DATA, new JSONObject().put(TIME, maxSequence).put(MESSAGE, "").put(DETAILS, details));
            return reply;
        }
        Object events = root.opt(EVENTS);
        if (events instanceof JSONArray) {
            JSONArray list = (JSONArray) events;
            long first = list.length() > 0 ? list.getJSONObject(0).optLong(LOG_ID) : maxLogId + 1;
            if (first != maxLogId + 1) {
                return reply.put(CODE, -1);
            }
            for (int i = 0; i < list.length(); i++) {
                maxLogId = Math.max(maxLogId, list.getJSONObject(i).optLong(LOG_ID));
            }
            return reply.put(CODE, 0);
        }
        reply.put(CODE, 0);
        reply.put(LOG_ID, maxLogId);
        return reply;
    }
}

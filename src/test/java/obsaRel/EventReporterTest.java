package obsaRel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.HandlerThread;

import com.sun.net.httpserver.HttpServer;

import lanveFen.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private EventReporter reporter;

    @After
    public void stop() {
        reporter.close();
        server.stop(0);
        CommonUtils.putAndCommitKey(context, "", "");
    }

    private void flushed() throws Exception {
        Field thread = EventReporter.class.getDeclaredField("handlerThread");
        thread.setAccessible(true);
        shadowOf(((HandlerThread) thread.get(reporter)).getLooper()).idle();
    }

    // The report URL answers with a web page instead of a log id (a network's login page): no body is sent for the
    // queued events, which stay queued and ask for the log id again on the next flush.
    @Test
    public void anUnreadableLogIdKeepsTheEventsQueued() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] page = "<html>sign in</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        // the user id and the report URL share the stripped key here
        String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        AppContext.init(context);
        CommonUtils.putAndCommitKey(context, "", url);
        reporter = new EventReporter();
        reporter.init();

        reporter.addEvent("level", new pelroFen.CountItem("level", 1));
        flushed();
        assertEquals(1, bodies.size());
        reporter.sendMessage(1);
        flushed();
        assertEquals(2, bodies.size());
        assertEquals(bodies.get(0), bodies.get(1));
    }
}

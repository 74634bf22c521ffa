package g7;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads2.DataSpec;
import app.ads2.InvalidResponseCodeException;

@RunWith(RobolectricTestRunner.class)
public class HttpDataSourceTest {
    private HttpServer server;

    private String serve(int code, byte[] body) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/v";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** An open of an unknown length reads the body, then reports the end. */
    @Test
    public void readsTheBodyUntilTheEnd() throws Exception {
        ed_2 source = new ed_2("agent", null, 2000, 2000);
        Uri uri = Uri.parse(serve(200, new byte[] {1, 2, 3}));
        assertEquals(-1L, source.open(new DataSpec(uri, null, 0L, 0L, -1L)));
        byte[] buffer = new byte[8];
        assertEquals(3, source.read(buffer, 0, 8));
        assertEquals(-1, source.read(buffer, 3, 5));
        source.close();
    }

    /** A status outside 2xx fails the open with that status. */
    @Test
    public void notFoundFailsTheOpen() throws Exception {
        ed_2 source = new ed_2("agent", null, 2000, 2000);
        Uri uri = Uri.parse(serve(404, new byte[0]));
        try {
            source.open(new DataSpec(uri, null, 0L, 0L, -1L));
        } catch (Exception e) {
            assertEquals(404, ((InvalidResponseCodeException) e).responseCode);
            return;
        }
        throw new AssertionError("open succeeded");
    }
}

/*
 * Builds the OkHttp client straight from a NetworkModule, with its logging interceptor and a
 * SharedPreferences file as the token source. setUp starts an HttpServer on a free loopback port
 * and points NetworkModule.API_URL_PROPERTY at it. A request written for any host then reaches
 * that server, which records each request's path and query together with its Authorization header
 * in seen.
 */
package jp.zennetor.app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OkHttp client sends the stored session token and, by a setting, goes to this machine. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
  private final List<String[]> seen = new ArrayList<>();
  private final SharedPreferences preferences =
      RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);
  private final NetworkModule module = new NetworkModule();
  private HttpServer server;

  @Before
  public void setUp() throws IOException {
    // Port 0 lets the system pick a free port; the real one is read back through getAddress.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      seen.add(new String[] {exchange.getRequestURI().toString(), exchange.getRequestHeaders().getFirst("Authorization")});
      // A length of -1 sends no body, so execute returns without waiting for any content.
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
    });
    server.start();
    // Set before call builds a client, so the client sees this server's address.
    System.setProperty(NetworkModule.API_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
  }

  @After
  public void tearDown() {
    // Cleared so that a later test in the same JVM does not send to the stopped server.
    System.clearProperty(NetworkModule.API_URL_PROPERTY);
    server.stop(0);
  }

  private void call(String url) throws IOException {
    OkHttpClient client = module.provideOkHttpClient(module.provideLoggingInterceptor(), preferences);
    // close releases the response; the 204 has no body to read.
    client.newCall(new Request.Builder().url(url).build()).execute().close();
  }

  @Test
  public void requestsGoToTheSetHostWithTheStoredToken() throws IOException {
    // commit writes synchronously, so the token is stored before the request is made.
    preferences.edit().putString(NetworkModule.KEY_TOKEN, "abc").commit();

    call("https://api.service.example/v1/users/3/followers?page_number=0");

    assertEquals(1, seen.size());
    // The host is replaced, while the path and query pass through unchanged.
    assertEquals("/v1/users/3/followers?page_number=0", seen.get(0)[0]);
    assertEquals("Bearer abc", seen.get(0)[1]);
  }

  @Test
  public void withoutATokenNoAuthorizationIsSent() throws IOException {
    call("https://api.example/v1/journals");

    assertEquals(1, seen.size());
    // With no token stored, no Authorization header arrives at all, rather than an empty one.
    assertNull(seen.get(0)[1]);
  }
}

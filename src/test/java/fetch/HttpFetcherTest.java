/*
 * Serves a minimal Lottie animation JSON from a JDK HttpServer on loopback and tests HttpFetcher
 * with it. Used as Lottie's network fetcher, it loads a composition and leaves a cached copy in
 * the provider's directory. Called directly, it gives an unsuccessful result for a path the server
 * lacks and throws IOException once the server is stopped.
 */
package fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.Lottie;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieConfig;
import com.airbnb.lottie.network.LottieFetchResult;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpFetcherTest {
    /**
     * A 120 by 80 animation with no layers. Its width is checked after loading.
     */
    private static final String ANIMATION = "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":120,\"h\":80,\"layers\":[]}";

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 binds a free port, and base is built from it below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/anim.json", exchange -> {
            byte[] body = ANIMATION.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length matches the bytes written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stopping the server in this step frees the port between tests.
        server.stop(0);
    }

    @Test
    public void lottieLoadsAnAnimationThroughTheFetcherIntoTheProvidersDirectory() throws IOException {
        File cacheDir = Files.createTempDirectory("lottie").toFile();
        // The provider always hands Lottie this temporary directory as its network cache.
        FileProvider provider = () -> cacheDir;
        // Lottie.initialize sets a process-wide config that routes URL loads through HttpFetcher.
        Lottie.initialize(new LottieConfig.Builder().setNetworkFetcher(new HttpFetcher())
                .setNetworkCacheProvider(provider).build());

        // fromUrlSync blocks until the load ends, and getValue is null if it failed.
        LottieComposition composition = LottieCompositionFactory
                .fromUrlSync(RuntimeEnvironment.getApplication(), base + "/anim.json").getValue();

        assertNotNull(composition);
        assertEquals(120, composition.getBounds().width());
        // The fetched file was written into the provider's directory.
        assertTrue(cacheDir.list().length > 0);
    }

    @Test
    public void aMissingPageIsUnsuccessfulAndAnUnreachableServerThrows() throws IOException {
        // No context serves /missing, so the server answers 404. try-with-resources closes the
        // result.
        try (LottieFetchResult missing = new HttpFetcher().fetchSync(base + "/missing")) {
            assertFalse(missing.isSuccessful());
        }
        // With the server stopped, the connection fails and fetchSync must throw.
        server.stop(0);
        assertThrows(IOException.class, () -> new HttpFetcher().fetchSync(base + "/anim.json"));
    }
}

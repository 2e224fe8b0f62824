/*
 * Checks two things. The asset scanner must open the asset whose file name equals the last segment
 * of a url. The downloader must report an HTTP error as a failure and keep no strategy file for
 * it. The scanner is subclassed so that each asset's content is its own path, and assets are
 * registered by calling the private addFile method through reflection. The download goes to a
 * local server, and the test waits on a blocking queue for the callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Page assets served from the app's assets (AssetFileScanner) and files kept by the downloader (FileDownloader). */
@RunWith(RobolectricTestRunner.class)
public class AssetAndDownloadCacheTest {

    /** A scanner whose assets are their own names, so a test sees which asset a url opened. */
    private static AssetFileScanner scannerOf(String rootDir, String... assets) throws Exception {
        AssetFileScanner scanner = new AssetFileScanner() {
            @Override
            public InputStream openAsset(String name) {
                // The content equals the asset path, so reading the stream shows which asset was
                // opened.
                return new ByteArrayInputStream(name.getBytes(StandardCharsets.UTF_8));
            }
        };
        // The root dir and the filter are set before any files are added.
        scanner.init(RuntimeEnvironment.getApplication()).setRootDir(rootDir).setFilterEnabled(true);
        // addFile is private; reflection registers the assets without a real asset folder.
        Method addFile = AssetFileScanner.class.getDeclaredMethod("addFile", String.class);
        addFile.setAccessible(true);
        for (String asset : assets) {
            addFile.invoke(scanner, asset);
        }
        return scanner;
    }

    @Test
    public void aUrlOpensTheAssetOfItsFileNameNotAnotherThatEndsItsName() throws Exception {
        // The url's path ends in both "a.js" and "data.js", but only the exact file name data.js
        // may match.
        AssetFileScanner scanner = scannerOf("h5", "h5/a.js", "h5/data.js");
        assertEquals("h5/data.js", new String(scanner.openStream("https://game.example/v2/data.js").readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void aServerErrorIsReportedAsAFailureAndNotKeptAsTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetTestSupport.init(app);
        // try-with-resources closes the server even when an assertion fails.
        try (NetTestSupport.LoopbackServer server = new NetTestSupport.LoopbackServer()) {
            // Every request gets a 404 with an HTML body.
            server.answer(404, "<html>not found</html>");
            // The callback may arrive on another thread, so a blocking queue carries the result to
            // the test thread.
            BlockingQueue<String> results = new LinkedBlockingQueue<>();
            new FileDownloader(StrategyManager.getInstance()).loadFile("platform-404", server.url("/strategy"),
                    new AsyncRequestCallback<String>() {
                        @Override
                        public void onSuccess(String path) {
                            results.add("success");
                        }

                        @Override
                        public void onFailure(String message) {
                            results.add("failure");
                        }
                    });
            // poll returns null if no callback comes within 15 seconds, and that null fails the
            // comparison.
            assertEquals("failure", results.poll(15, TimeUnit.SECONDS));
            // Nothing is kept under the platform key after the failed download.
            assertNull(StrategyManager.getInstance().getValidStrategyFile("platform-404"));
        }
    }
}

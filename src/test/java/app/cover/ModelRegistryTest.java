package app.cover;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calvofen.config.RequestClient;
import com.calvofen.jesus.item.AllFactory;
import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.handlers.BackgroundTaskRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelRegistryTest {
    /**
     * Its first item, 2001, differs from the bundled list's 1001.
     */
    private static final String SERVED = "{\"categories\":[{\"name\":\"All\",\"datas\":[{\"itemId\":\"2001\",\"src\":1}]}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is where a fetched list is cached and read at the next start.
     */
    private final File cache = new File(context.getFilesDir(), "config/catList.dat");

    @Before
    public void startWithoutServer() {
        // Init runs with no server, from the bundled list or a cached one.
        ModelRegistry.getInstance().init(context);
    }

    private static String firstItem() {
        return AllFactory.create().getCategories().get(0).getDatas().get(0).getItemId();
    }

    /** The content server answers catList with the given text while the start's background task runs. */
    private void fetch(String catList) throws Exception {
        Files.write(new File(folder.getRoot(), "catList.json").toPath(), catList.getBytes());
        // Port 0 picks a free port, read back just below.
        HttpServer server = ContentServer.start(folder.getRoot(), 0);
        try {
            RequestClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            // The asserts after fetch rely on this call having finished the request.
            new BackgroundTaskRunner(0).run();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theLibraryStartsFromTheBundledListAndTakesTheServedOne() throws Exception {
        assertEquals("1001", firstItem());
        fetch(SERVED);
        assertEquals(SERVED, new String(Files.readAllBytes(cache.toPath())));
        assertEquals("2001", firstItem());
    }

    @Test
    public void aBrokenAnswerLeavesTheCachedList() throws Exception {
        fetch(SERVED);
        // A truncated answer that does not parse.
        fetch("{\"categories\":[");
        // Neither the list in memory nor the cache file is replaced.
        assertEquals("2001", firstItem());
        // the next start reads the cached list
        ModelRegistry.getInstance().init(context);
        assertEquals("2001", firstItem());
    }
}

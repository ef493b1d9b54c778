/*
 * Holds two Object fields whose meaning depends on the constructor used. Mode 3 gives a thread
 * pool and a HashMap for runAsync. The (String, FileStore) constructor gives a file name and store
 * for createMarkerFile. Mode 4 gives two HashMaps, mode 1 two fixed strings, and any other mode a
 * ViewTreeTraverser with a RootViewTraverser that wraps it.
 */
package view.tracking;

import android.util.Log;

import androidx.work.n_2;

import events.EventTask;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import storage.FileStore;

import threading.NamedThreadFactory;

public class BackgroundTaskHelper {

    public final Object executor;
    public final Object store;

    /**
     * executor holds the marker file name here, not an executor.
     */
    public BackgroundTaskHelper(String filePath, FileStore fileStore) {
        this.executor = filePath;
        this.store = fileStore;
    }
    public BackgroundTaskHelper(int mode) {
        // Modes other than 1, 3 and 4, such as 0 or 2, fall to the default view-traverser pair.
        switch (mode){
            case 3:
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue();
                NamedThreadFactory threadFactory = new NamedThreadFactory("EventPool");
                // Ten core and ten maximum threads on an unbounded queue, so at most ten tasks run
                // and the rest wait.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 10, 15L, TimeUnit.SECONDS, linkedBlockingQueue, threadFactory);
                // Lets idle core threads stop after the 15-second keep-alive, so an unused pool
                // holds no threads.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                this.executor = threadPoolExecutor;
                this.store = new HashMap();
                break;
            case 1:
                this.executor = "Mintegral";
                this.store = "MAL_16.8.11";
                break;
            case 4:
                this.executor = new HashMap();
                this.store = new HashMap();
                break;
            default:
                ViewTreeTraverser viewTreeTraverser = new ViewTreeTraverser();
                this.executor = viewTreeTraverser;
                this.store = new RootViewTraverser(viewTreeTraverser);

        }
    }
    /**
     * Casts executor to ThreadPoolExecutor, so only a mode 3 helper works here; it submits an n_2
     * built from this helper and the task.
     */
    public void runAsync(EventTask task) {
        ((ThreadPoolExecutor) executor).execute(new n_2(this, task));
    }

    /**
     * Needs the (String, FileStore) constructor; it creates an empty file named by executor inside
     * the store's directory.
     */
    public void createMarkerFile() {
        String path = (String) executor;
        try {
            FileStore fileStore = (FileStore) store;
            fileStore.getClass();
            // createNewFile returns false without error when the file already exists, and that
            // result is ignored; an IOException is only logged.
            new File(fileStore.directory, path).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + path, e);
        }
    }

}

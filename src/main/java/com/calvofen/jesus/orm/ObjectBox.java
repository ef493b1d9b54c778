/*
 * Holds the single process-wide BoxStore and wraps it in static helpers. init must run before the
 * other methods: it resolves the app's files directory, creates an objectbox folder there, and
 * opens the store built from MyObjectBox. If the file is corrupt, it retries once from the
 * previous commit. Until init has run, get() returns null, and on(), along with every helper that
 * goes through it, throws a NullPointerException.
 */
package com.calvofen.jesus.orm;

import android.content.Context;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.Property;
import io.objectbox.exception.FileCorruptException;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ObjectBox Database Manager
 */
public class ObjectBox {

    /**
     * Set only by init.
     */
    private static BoxStore boxStore;

    public static BoxStore get() {
        return boxStore;
    }

    public static void init(Context context) {
        BoxStoreBuilder builder = MyObjectBox.builder();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            throw new NullPointerException("Context may not be null");
        }
        Object androidContext;
        try {
            // The application context's own getApplicationContext is called by reflection. Its
            // result, not the context passed in, is what the builder receives.
            androidContext = applicationContext.getClass().getMethod("getApplicationContext").invoke(applicationContext);
        } catch (Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        builder.androidContext(androidContext);
        File filesDir;
        try {
            Method getFilesDir = applicationContext.getClass().getMethod("getFilesDir");
            filesDir = (File) getFilesDir.invoke(applicationContext);
            // A null files directory gets exactly one more try before the null check below fails
            // init.
            if (filesDir == null) {
                System.err.println("getFilesDir() returned null - retrying once...");
                filesDir = (File) getFilesDir.invoke(applicationContext);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)",
                    e);
        }
        if (filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        if (!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }
        // The store lives in an objectbox folder under the files dir. The result of mkdir is
        // ignored; the exists check that follows decides whether it succeeded.
        File baseDir = new File(filesDir, "objectbox");
        if (!baseDir.exists()) {
            baseDir.mkdir();
            if (!baseDir.exists()) {
                throw new RuntimeException("Could not init Android base dir at " + baseDir.getAbsolutePath());
            }
        }
        // This catches a plain file with that name, which exists but cannot hold the store.
        if (!baseDir.isDirectory()) {
            throw new RuntimeException("Android base dir is not a dir: " + baseDir.getAbsolutePath());
        }
        builder.baseDirectory(baseDir);
        try {
            boxStore = builder.build();
        } catch (FileCorruptException e) {
            // corrupt database file: set the recovery flag and build once more
            builder.usePreviousCommit();
            // A second failure here is not caught and propagates out of init.
            boxStore = builder.build();
        }
    }

    /**
     * Returns the box for the given entity class.
     */
    public static <T> Box<T> on(Class<T> clazz) {
        // MyObjectBox.builder registers only MyArt and UserProperty, so those are the classes this
        // can serve.
        return get().boxFor(clazz);
    }

    public static <T> void putData(Class<T> clazz, Object t) {
        Box dao = ObjectBox.on(clazz);
        // put inserts or overwrites depending on the object's id. For MyArt, MyArtCursor.put
        // writes the assigned id back into the object.
        dao.put(t);
    }

    public static <T> void deleteData(Object t, Class clazz) {
        Box dao = ObjectBox.on(clazz);
        dao.remove(t);
    }

    public static <T> void removeAllData(Class clazz) {
        Box dao = ObjectBox.on(clazz);
        dao.removeAll();
    }

    public static <T> List getAllData(Class clazz) {
        Box dao = ObjectBox.on(clazz);
        List<T> list = new ArrayList<>();
        // The results are copied into a new list, so callers may change it.
        list.addAll(dao.getAll());
        return list;
    }

    /**
     * The map must be non-null and non-empty, or this throws before any query runs.
     */
    public static <T> List<T> getListByCondition(Class<T> clazz, Map<Property, Object> propertyObjectMap) {
        if (propertyObjectMap == null) {
            throw new NullPointerException("propertyObjectMap is not null and value is not null.");
        } else if (propertyObjectMap.isEmpty()) {
            throw new IllegalStateException("propertyObjectMap is not empty and value is not empty.");
        }

        List<T> list = new ArrayList<>();
        Box<T> dao = ObjectBox.on(clazz);
        QueryBuilder<T> queryBuilder = dao.query();
        for (Map.Entry<Property, Object> entry : propertyObjectMap.entrySet()) {
            // Each entry adds a case-sensitive equality on the value's string form, and the
            // conditions are joined with AND, so a status and itemId map matches only records that
            // have both. A null value becomes the text "null" through String.valueOf.
            queryBuilder.equal(entry.getKey(), String.valueOf(entry.getValue()), QueryBuilder.StringOrder.CASE_SENSITIVE);
        }
        list.addAll(queryBuilder.build().find());
        return list;
    }
}

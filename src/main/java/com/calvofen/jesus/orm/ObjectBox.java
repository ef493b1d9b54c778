package com.calvofen.jesus.orm;

import android.content.Context;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.Cursor;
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
            androidContext = applicationContext.getClass().getMethod("getApplicationContext").invoke(applicationContext);
        } catch (Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        builder.e = androidContext;
        File filesDir;
        try {
            Method getFilesDir = applicationContext.getClass().getMethod("getFilesDir");
            filesDir = (File) getFilesDir.invoke(applicationContext);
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
        File baseDir = new File(filesDir, "objectbox");
        if (!baseDir.exists()) {
            baseDir.mkdir();
            if (!baseDir.exists()) {
                throw new RuntimeException("Could not init Android base dir at " + baseDir.getAbsolutePath());
            }
        }
        if (!baseDir.isDirectory()) {
            throw new RuntimeException("Android base dir is not a dir: " + baseDir.getAbsolutePath());
        }
        builder.c = baseDir;
        try {
            boxStore = builder.a();
        } catch (FileCorruptException e) {
            // corrupt database file: set the recovery flag and build once more
            builder.f = true;
            boxStore = builder.a();
        }
    }

    /**
     * Returns the box for the given entity class.
     */
    public static <T> Box<T> on(Class<T> clazz) {
        return get().b(clazz);
    }

    public static <T> void putData(Class<T> clazz, Object t) {
        Box dao = ObjectBox.on(clazz);
        Cursor cursor = dao.d();
        try {
            cursor.put(t);
            dao.a(cursor);
        } finally {
            dao.g(cursor);
        }
    }

    public static <T> void deleteData(Object t, Class clazz) {
        Box dao = ObjectBox.on(clazz);
        Cursor cursor = dao.d();
        try {
            cursor.deleteEntity(cursor.getId(t));
            dao.a(cursor);
        } finally {
            dao.g(cursor);
        }
    }

    public static <T> void removeAllData(Class clazz) {
        Box dao = ObjectBox.on(clazz);
        Cursor cursor = dao.d();
        try {
            cursor.deleteAll();
            dao.a(cursor);
        } finally {
            dao.g(cursor);
        }
    }

    public static <T> List getAllData(Class clazz) {
        Box dao = ObjectBox.on(clazz);
        List<T> list = new ArrayList<>();
        Cursor cursor = dao.c();
        try {
            for (Object data = cursor.first(); data != null; data = cursor.next()) {
                list.add((T) data);
            }
        } finally {
            dao.f(cursor);
        }
        return list;
    }

    public static <T> List<T> getListByCondition(Class<T> clazz, Map<Property, Object> propertyObjectMap) {
        if (propertyObjectMap == null) {
            throw new NullPointerException("propertyObjectMap is not null and value is not null.");
        } else if (propertyObjectMap.isEmpty()) {
            throw new IllegalStateException("propertyObjectMap is not empty and value is not empty.");
        }

        List<T> list = new ArrayList<>();
        Box<T> dao = ObjectBox.on(clazz);
        QueryBuilder<T> queryBuilder = dao.e();
        for (Map.Entry<Property, Object> entry : propertyObjectMap.entrySet()) {
            queryBuilder.c(entry.getKey(), String.valueOf(entry.getValue()), QueryBuilder.StringOrder.CASE_SENSITIVE);
        }
        list.addAll(queryBuilder.a().a());
        return list;
    }
}

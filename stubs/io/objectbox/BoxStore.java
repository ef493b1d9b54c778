// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
// The store is the directory <baseDirectory>/objectbox: file "data" holds every entity's records
// (property id -> value, by entity id), "data.prev" the state before the last write, "model" the model.
package io.objectbox;

import io.objectbox.exception.FileCorruptException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final File file;
    private final File previous;
    private HashMap<String, TreeMap<Long, HashMap<Integer, Object>>> data = new HashMap<>();

    @SuppressWarnings("unchecked")
    BoxStore(BoxStoreBuilder builder) {
        File dir = new File(builder.baseDirectory, "objectbox");
        file = new File(dir, "data");
        previous = new File(dir, "data.prev");
        for (EntityInfo<?> info : builder.entities) {
            entities.put(info.getEntityClass(), info);
        }
        try {
            Files.createDirectories(dir.toPath());
            Files.write(new File(dir, "model").toPath(), builder.model);
            if (file.exists() || builder.usePreviousCommit) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(builder.usePreviousCommit ? previous : file))) {
                    data = (HashMap<String, TreeMap<Long, HashMap<Integer, Object>>>) in.readObject();
                }
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new FileCorruptException("Could not read " + file, e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        // An unregistered class gives a Box with null info here, which fails only on first use;
        // ObjectBox throws IllegalArgumentException at once.
        return new Box<>(this, (EntityInfo<T>) entities.get(entityClass));
    }

    private TreeMap<Long, HashMap<Integer, Object>> table(String dbName) {
        return data.computeIfAbsent(dbName, k -> new TreeMap<>());
    }

    synchronized TreeMap<Long, HashMap<Integer, Object>> records(String dbName) {
        return new TreeMap<>(table(dbName));
    }

    /** Stores a record under id, or under a new id when id is 0; returns the id. */
    synchronized long put(String dbName, long id, HashMap<Integer, Object> record) {
        TreeMap<Long, HashMap<Integer, Object>> table = table(dbName);
        if (id == 0) {
            id = table.isEmpty() ? 1 : table.lastKey() + 1;
        }
        table.put(id, record);
        write();
        return id;
    }

    /** Removes the record with the given id, or all records when id is null. */
    synchronized void remove(String dbName, Long id) {
        if (id == null) {
            table(dbName).clear();
        } else {
            table(dbName).remove(id);
        }
        write();
    }

    private void write() {
        File next = new File(file.getPath() + ".new");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(next))) {
            out.writeObject(data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        previous.delete();
        file.renameTo(previous);
        next.renameTo(file);
    }
}

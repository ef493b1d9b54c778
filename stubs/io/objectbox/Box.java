// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** Stores the entity through its generated cursor, which sets its id; returns the id. */
    public long put(T entity) {
        return entityInfo.getCursorFactory().createCursor(null, 0, store).put(entity);
    }

    public void remove(T entity) {
        store.remove(entityInfo.getDbName(), entityInfo.getIdGetter().getId(entity));
    }

    public void removeAll() {
        store.remove(entityInfo.getDbName(), null);
    }

    public List<T> getAll() {
        return query().build().find();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The stored entities whose record (property id -> value) passes filter, sorted by order, then by id. */
    public List<T> find(Predicate<Map<Integer, Object>> filter, Comparator<Map<Integer, Object>> order) {
        TreeMap<Long, HashMap<Integer, Object>> records = store.records(entityInfo.getDbName());
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> entry : records.entrySet()) {
            if (filter.test(entry.getValue())) {
                ids.add(entry.getKey());
            }
        }
        ids.sort((a, b) -> order.compare(records.get(a), records.get(b)));
        List<T> list = new ArrayList<>();
        for (long id : ids) {
            list.add(read(id, records.get(id)));
        }
        return list;
    }

    /** Rebuilds an entity: each property's value goes to the entity field of the property's name. */
    private T read(long id, HashMap<Integer, Object> record) {
        try {
            Class<T> type = entityInfo.getEntityClass();
            T entity = type.getDeclaredConstructor().newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Field field = type.getDeclaredField(property.name);
                Object value = property.isId ? (Object) id : record.get(property.id);
                if (value instanceof Number && field.getType() == int.class) {
                    value = ((Number) value).intValue();
                } else if (value instanceof Number && field.getType() == long.class) {
                    value = ((Number) value).longValue();
                } else if (value instanceof Number && field.getType() == boolean.class) {
                    value = ((Number) value).longValue() != 0;
                }
                if (value != null) {
                    field.setAccessible(true);
                    field.set(entity, value);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

// Stand-in for ObjectBox, built only where its native library is not served, as on Arm (pom.xml, profile objectbox): keeps one entity's
// objects in memory as property-id -> value maps and rebuilds them with the no-arg constructor.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps each entity's rows only in process memory, as maps from property id to value, so nothing
 * outlives the process, unlike ObjectBox, which writes them to its database files.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public Class<T> getEntityClass() {
        return entityInfo.getEntityClass();
    }

    synchronized long store(long id, Map<Integer, Object> values) {
        if (id == 0) {
            id = ++lastId;
        } else {
            lastId = Math.max(lastId, id);
        }
        rows.put(id, values);
        return id;
    }

    public synchronized long put(T entity) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), Cursor.newHandle(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    /**
     * Each entity is put on its own, so a failure partway leaves the earlier ones stored, unlike
     * ObjectBox, which puts a whole collection in one transaction.
     */
    public synchronized void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    public synchronized T get(long id) {
        Map<Integer, Object> values = rows.get(id);
        return values == null ? null : read(id, values);
    }

    public synchronized List<T> getAll() {
        List<T> list = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : rows.entrySet()) {
            list.add(read(row.getKey(), row.getValue()));
        }
        return list;
    }

    public synchronized long count() {
        return rows.size();
    }

    public synchronized boolean contains(long id) {
        return rows.containsKey(id);
    }

    public synchronized boolean remove(long id) {
        return rows.remove(id) != null;
    }

    public synchronized boolean remove(T entity) {
        return remove(getId(entity));
    }

    public synchronized void removeByIds(Collection<Long> ids) {
        for (Long id : ids) {
            rows.remove(id);
        }
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Snapshot of the stored rows by id, for queries. */
    public synchronized TreeMap<Long, Map<Integer, Object>> internalRows() {
        return new TreeMap<>(rows);
    }

    private T read(long id, Map<Integer, Object> values) {
        try {
            Constructor<T> constructor = entityInfo.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Field field = findField(entityInfo.getEntityClass(), property.name);
                if (field == null) {
                    continue;
                }
                field.setAccessible(true);
                Object value = property.isId ? (Object) id : values.get(property.id);
                // Only string, byte array, number and boolean fields are filled here; a field of
                // any other type keeps what the no-arg constructor gave it, unlike ObjectBox,
                // which also reads types such as Date.
                Class<?> type = field.getType();
                if (type == String.class || type == byte[].class) {
                    field.set(entity, value);
                } else if (type == int.class || type == Integer.class) {
                    field.set(entity, value == null ? 0 : ((Number) value).intValue());
                } else if (type == long.class || type == Long.class) {
                    field.set(entity, value == null ? 0L : ((Number) value).longValue());
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(entity, value != null && ((Number) value).longValue() != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(entity, value == null ? 0f : ((Number) value).floatValue());
                } else if (type == double.class || type == Double.class) {
                    field.set(entity, value == null ? 0d : ((Number) value).doubleValue());
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot read " + entityInfo.getEntityName() + " " + id, e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}

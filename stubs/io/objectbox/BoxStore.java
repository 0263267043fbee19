// Stand-in for ObjectBox, built only where its native library is not served, as on Arm (pom.xml, profile objectbox): pure-Java in-memory store.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) {
            entityInfos.put(info.getEntityClass(), info);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity");
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }
}

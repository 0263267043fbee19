// Stand-in for ObjectBox, built only where its native library is not served, as on Arm (pom.xml, profile objectbox): runs a query over the Box's rows.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Finds matches by scanning a copy of all the Box's rows and reads each match back through
 * Box.get, unlike ObjectBox, which runs the query inside its database.
 */
public class Query<T> {
    private final Box<T> box;
    private final List<Property<T>> properties;
    private final List<Predicate<Object>> tests;

    Query(Box<T> box, List<Property<T>> properties, List<Predicate<Object>> tests) {
        this.box = box;
        this.properties = properties;
        this.tests = tests;
    }

    private List<Long> matchingIds() {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : box.internalRows().entrySet()) {
            boolean match = true;
            for (int i = 0; i < properties.size(); i++) {
                Property<T> property = properties.get(i);
                Object value = property.isId ? row.getKey() : row.getValue().get(property.id);
                if (!tests.get(i).test(value)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                ids.add(row.getKey());
            }
        }
        return ids;
    }

    public List<T> find() {
        List<T> list = new ArrayList<>();
        for (Long id : matchingIds()) {
            T entity = box.get(id);
            if (entity != null) {
                list.add(entity);
            }
        }
        return list;
    }

    public T findFirst() {
        List<T> list = find();
        return list.isEmpty() ? null : list.get(0);
    }

    public long[] findIds() {
        List<Long> ids = matchingIds();
        long[] result = new long[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    public long count() {
        return matchingIds().size();
    }
}

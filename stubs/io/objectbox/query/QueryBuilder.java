// Stand-in for ObjectBox, built only where its native library is not served, as on Arm (pom.xml, profile objectbox): equality conditions, ANDed.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    final Box<T> box;
    final List<Property<T>> properties = new ArrayList<>();
    final List<Predicate<Object>> tests = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        properties.add(property);
        tests.add(v -> v instanceof Number && ((Number) v).longValue() == value);
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        properties.add(property);
        tests.add(v -> v instanceof String && ((String) v).equalsIgnoreCase(value));
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(properties), new ArrayList<>(tests));
    }
}

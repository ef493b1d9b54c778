// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
// Conditions and orders work on the stored records: property id -> value (numbers as stored by the cursor).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public enum StringOrder { CASE_SENSITIVE }

    private final Box<T> box;
    private Predicate<Map<Integer, Object>> filter = record -> true;
    private Comparator<Map<Integer, Object>> order = (a, b) -> 0;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    private QueryBuilder<T> where(Property<T> property, Predicate<Object> condition) {
        filter = filter.and(record -> condition.test(record.get(property.id)));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return where(property, v -> v instanceof Number && (((Number) v).longValue() != 0) == value);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return in(property, new String[]{value}, order);
    }

    public QueryBuilder<T> in(Property<T> property, String[] values, StringOrder order) {
        return where(property, Arrays.asList(values)::contains);
    }

    public QueryBuilder<T> order(Property<T> property) {
        return sort(property, false);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return sort(property, true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private QueryBuilder<T> sort(Property<T> property, boolean descending) {
        Comparator<Map<Integer, Object>> by = Comparator.comparing(record -> (Comparable) record.get(property.id),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = order.thenComparing(descending ? by.reversed() : by);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, filter, order);
    }
}

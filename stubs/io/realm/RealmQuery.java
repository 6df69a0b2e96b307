package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's query builder, not the real library. Conditions are ANDed and evaluated
 * against the in-memory table of {@link Realm} when a find or aggregate method runs. Fields are
 * read by name through reflection; numbers compare by their long value.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return addCondition(field, value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return addCondition(field, value);
    }

    public RealmQuery<E> equalTo(String field, long value) {
        return addCondition(field, value);
    }

    /**
     * Returns the first matching stored object in stored order, or null when none matches.
     */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * Returns all matching stored objects in stored order; empty when none matches.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(matches());
    }

    /**
     * Returns the largest value of a numeric field among the matching rows (a Long for integral
     * fields, a Double otherwise), or null when no row has a value.
     */
    public Number max(String field) {
        Number max = null;
        for (E row : matches()) {
            Number value = (Number) Realm.readField(row, field);
            if (value == null) {
                continue;
            }
            value = normalize(value);
            if (max == null || compare(value, max) > 0) {
                max = value;
            }
        }
        return max;
    }

    private RealmQuery<E> addCondition(String field, Object value) {
        Realm.findField(clazz, field);
        fields.add(field);
        values.add(value);
        return this;
    }

    private List<E> matches() {
        List<E> result = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matchesAll(row)) {
                result.add(row);
            }
        }
        return result;
    }

    private boolean matchesAll(E row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.readField(row, fields.get(i));
            if (!sameValue(actual, values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            return ((Number) actual).longValue() == ((Number) expected).longValue();
        }
        return Objects.equals(actual, expected);
    }

    private static Number normalize(Number value) {
        if (value instanceof Double || value instanceof Float) {
            return value.doubleValue();
        }
        return value.longValue();
    }

    private static int compare(Number a, Number b) {
        if (a instanceof Long && b instanceof Long) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }
}

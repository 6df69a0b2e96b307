package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm: an in-memory store with one process-wide table per model class, not the
 * real library. Rows keep insertion order ("stored order") and are keyed by the field annotated
 * with {@link PrimaryKey}. Queries hand out the stored (managed) objects themselves;
 * {@link #copyFromRealm} hands out detached copies and {@link #insertOrUpdate} stores a copy.
 * Every access synchronizes on one lock, so several threads may use the store.
 */
public class Realm {

    /**
     * The body of a write transaction.
     */
    @FunctionalInterface
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Object LOCK = new Object();
    private static final Map<Class<?>, LinkedHashMap<Object, RealmObject>> TABLES = new LinkedHashMap<>();

    private boolean closed;

    private Realm() {
    }

    /**
     * Nothing to set up for the in-memory store; getDefaultInstance works with or without it.
     */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs the transaction while holding the store lock, so it does not interleave with other
     * threads. Changes are not rolled back if it throws.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (LOCK) {
            transaction.execute(this);
        }
    }

    /**
     * Stores a copy of the object, replacing the row with the same primary key in place, or
     * appending a new row.
     */
    public void insertOrUpdate(RealmObject object) {
        checkOpen();
        RealmObject copy = copy(object);
        synchronized (LOCK) {
            table(object.getClass()).put(primaryKeyOf(copy), copy);
        }
    }

    /**
     * Returns a detached copy: later changes to it do not reach the store until insertOrUpdate.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        synchronized (LOCK) {
            return copy(object);
        }
    }

    /**
     * Returns detached copies of all objects, in iteration order.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        synchronized (LOCK) {
            for (E object : objects) {
                copies.add(copy(object));
            }
        }
        return copies;
    }

    public void close() {
        closed = true;
    }

    /**
     * Snapshot of the stored objects of one class, in stored order.
     */
    <E extends RealmObject> List<E> rows(Class<E> clazz) {
        checkOpen();
        List<E> rows = new ArrayList<>();
        synchronized (LOCK) {
            for (RealmObject row : table(clazz).values()) {
                rows.add(clazz.cast(row));
            }
        }
        return rows;
    }

    static void deleteManaged(RealmObject object) {
        synchronized (LOCK) {
            Iterator<RealmObject> rows = table(object.getClass()).values().iterator();
            while (rows.hasNext()) {
                if (rows.next() == object) {
                    rows.remove();
                    return;
                }
            }
        }
        throw new IllegalStateException("Object is not stored in the Realm or was already deleted: " + object);
    }

    static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + clazz.getName());
    }

    static Object readField(RealmObject object, String name) {
        try {
            return findField(object.getClass(), name).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    /**
     * The primary key value (numbers as Long), or a fresh key when the class has none.
     */
    private static Object primaryKeyOf(RealmObject object) {
        try {
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        field.setAccessible(true);
                        Object key = field.get(object);
                        return key instanceof Number ? (Object) ((Number) key).longValue() : key;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return new Object();
    }

    /**
     * New instance through the no-arg constructor, with every non-static field copied, walking
     * superclasses up to RealmObject.
     */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }
}

package io.realm;

import io.realm.annotations.PrimaryKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Realm's io.realm.Realm: an object store kept in plain Java. Realm instances with the
 * same configuration share one data set (a static registry). An in-memory Realm lives as long as the
 * process; any other Realm is also written, with Java serialization, to its file on every commit
 * that changed something, and read back from that file when first opened in a process.
 * <p>
 * Data is a table per model class, mapping each object's {@link PrimaryKey} value to the stored
 * object. A write transaction works on a private copy of the data, which commitTransaction makes the
 * shared data and cancelTransaction drops.
 */
public class Realm {

    /** Shared data sets, by "memory:" or "file:" and the Realm's file path. */
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, Field> PRIMARY_KEYS = new HashMap<>();

    private final Store store;
    /** The transaction's copy of the data; null when no transaction is open. */
    private HashMap<Class<?>, LinkedHashMap<Object, RealmObject>> working;
    /** Whether the open transaction has written anything. */
    private boolean dirty;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        File file = configuration.getFile();
        String key = (configuration.isInMemory() ? "memory:" : "file:") + file.getAbsolutePath();
        synchronized (STORES) {
            Store store = STORES.get(key);
            if (store == null) {
                store = new Store(configuration.isInMemory() ? null : file);
                STORES.put(key, store);
            }
            return new Realm(store);
        }
    }

    public synchronized void beginTransaction() {
        checkOpen();
        if (working != null) {
            throw new IllegalStateException("This Realm is already in a write transaction");
        }
        synchronized (store) {
            working = copy(store.tables);
        }
        for (Map<Object, RealmObject> table : working.values()) {
            for (RealmObject object : table.values()) {
                object.realm = this;
            }
        }
        dirty = false;
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        if (dirty) {
            synchronized (store) {
                store.save(working);
                store.tables = working;
            }
        }
        working = null;
    }

    public synchronized void cancelTransaction() {
        checkInTransaction();
        working = null;
    }

    /**
     * Stores a copy of the object, replacing any stored object of its class with the same primary
     * key. Returns the stored copy.
     */
    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm");
        }
        E stored = copy(object);
        stored.realm = this;
        working.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>())
                .put(primaryKey(object), stored);
        dirty = true;
        return stored;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Returns a detached copy of the object, unaffected by later changes to the Realm. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm");
        }
        return copy(object);
    }

    /** Closes this instance, dropping any open transaction. The shared data stays. */
    public synchronized void close() {
        working = null;
        closed = true;
    }

    synchronized <E extends RealmObject> E first(Class<E> clazz) {
        checkOpen();
        RealmObject found;
        if (working != null) {
            found = firstOf(working, clazz);
        } else {
            synchronized (store) {
                found = firstOf(store.tables, clazz);
            }
        }
        if (found != null) {
            found.realm = this;
        }
        return clazz.cast(found);
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        Map<Object, RealmObject> table = working.get(object.getClass());
        if (table != null && table.remove(primaryKey(object)) != null) {
            dirty = true;
        }
    }

    private static RealmObject firstOf(Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables,
            Class<?> clazz) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        if (table == null) {
            return null;
        }
        Iterator<RealmObject> objects = table.values().iterator();
        return objects.hasNext() ? objects.next() : null;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (working == null) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a write transaction");
        }
    }

    private static Object primaryKey(RealmObject object) {
        Field field;
        synchronized (PRIMARY_KEYS) {
            field = PRIMARY_KEYS.get(object.getClass());
            if (field == null) {
                field = findPrimaryKey(object.getClass());
                PRIMARY_KEYS.put(object.getClass(), field);
            }
        }
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field findPrimaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    /** A deep copy by serialization; transient fields (a stored object's Realm) are not copied. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            write(value, bytes);
            return (T) read(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void write(Object value, OutputStream out) throws IOException {
        try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
            objects.writeObject(value);
        }
    }

    /** Reads with this class's loader, which also loaded the app's models. */
    private static Object read(InputStream in) throws IOException {
        try (ObjectInputStream objects = new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc)
                    throws IOException, ClassNotFoundException {
                try {
                    return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return super.resolveClass(desc);
                }
            }
        }) {
            return objects.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    /** One shared data set; guarded by its own lock. */
    private static final class Store {

        /** Where the data is kept; null for an in-memory Realm. */
        private final File file;
        HashMap<Class<?>, LinkedHashMap<Object, RealmObject>> tables;

        @SuppressWarnings("unchecked")
        Store(File file) {
            this.file = file;
            if (file != null && file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    tables = (HashMap<Class<?>, LinkedHashMap<Object, RealmObject>>) read(in);
                } catch (IOException e) {
                    throw new IllegalStateException("Could not read Realm file " + file, e);
                }
            } else {
                tables = new HashMap<>();
            }
        }

        /** Writes the data to the file (through a temporary file), unless in memory. */
        void save(HashMap<Class<?>, LinkedHashMap<Object, RealmObject>> data) {
            if (file == null) {
                return;
            }
            File temp = new File(file.getPath() + ".tmp");
            try {
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(temp)) {
                    write(data, out);
                }
                Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new IllegalStateException("Could not write Realm file " + file, e);
            }
        }
    }
}

// Stand-in for ObjectBox, built only where its native library is not served, as on Arm (pom.xml, profile objectbox): generated cursors hand
// their values to collect*, which keeps them by property id and stores them in the entity's Box.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Passes each put's values through a static table of open cursors, keyed by handle, into the
 * entity's in-memory Box, unlike ObjectBox, whose collect methods are native calls that write to
 * its database.
 */
public abstract class Cursor<T> implements Closeable {
    private static final AtomicLong nextHandle = new AtomicLong();
    private static final Map<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;
    private Map<Integer, Object> pending;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        open.put(cursor, this);
    }

    static long newHandle() {
        return nextHandle.incrementAndGet();
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public void close() {
        open.remove(cursor);
    }

    // flags: 1 = first call of a put, 2 = last call (stores the object and returns its id).
    private static long collect(long cursor, long keyIfComplete, int flags, Object... idValuePairs) {
        Cursor<?> c = open.get(cursor);
        if (c == null) {
            throw new IllegalStateException("Cursor is closed");
        }
        if ((flags & 1) != 0 || c.pending == null) {
            c.pending = new HashMap<>();
        }
        for (int i = 0; i < idValuePairs.length; i += 2) {
            int id = (Integer) idValuePairs[i];
            if (id != 0) {
                c.pending.put(id, idValuePairs[i + 1]);
            }
        }
        if ((flags & 2) == 0) {
            return 0;
        }
        Map<Integer, Object> values = c.pending;
        c.pending = null;
        return c.boxStore.boxFor(c.entityInfo.getEntityClass()).store(keyIfComplete, values);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2,
                                        int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idStr4, valueStr4);
    }
}

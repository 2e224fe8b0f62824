/*
 * Room-style data access for Stat rows. The constructor builds one insertion adapter and two
 * shared delete statements on the given RoomDatabase, and the public methods run inserts, deletes,
 * a count and a full read against it. Every write first checks that no suspending transaction is
 * active, then runs between beginTransaction and endTransaction, so it is committed only if
 * setTransactionSuccessful is reached without an exception. Reads use pooled RoomSQLiteQuery
 * objects and cursors that are closed and released in finally blocks. Most methods also time
 * themselves with System.currentTimeMillis and print the elapsed value only when it passes a fixed
 * constant.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDaoImpl implements StatDao {
    /**
     * Database that every statement is compiled against and whose transactions wrap every write.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the insert query from createQuery and binds one Stat per execution; both insert and
     * insertAll use it.
     */
    private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

    /**
     * Reusable compiled statement run by deleteAll; acquire hands out the cached instance and
     * release returns it for the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Reusable compiled statement run by clear, with the same acquire and release pairing as the
     * deleteAll statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * Only wires up the adapter and the statements; their SQL is built later, when Room first
     * compiles each one, not here.
     */
    public StatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
            // Supplies the SQL for the insert statement; its placeholders must line up with the
            // seven positions that bindStatement fills.
            @Override
            public String createQuery() {
                long startTime = System.currentTimeMillis();
                byte[] data = {};
                byte[] key = {};
                String query = StringDecoder.decode(data, key);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904877L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
                return query;
            }

            // Called by the adapter for each entity before it executes the insert; all binding is
            // delegated to bindStatement.
            @Override
            public void bind(SupportSQLiteStatement statement, Stat stat) {
                long startTime = System.currentTimeMillis();
                bindStatement(statement, stat);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904877L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
                return ;
            }

            // Fills seven parameters in fixed positions: id, sessionId, eventName, content,
            // statCacheTime, uploadEnable, uploadSuccess.
            public void bindStatement(SupportSQLiteStatement statement, Stat stat) {
                long startTime = System.currentTimeMillis();
                statement.bindLong(1, stat.id);
                // Nullable strings are bound with bindNull so a missing value is stored as SQL
                // NULL, which getAll reads back as null.
                final String sessionId = stat.sessionId;
                if (sessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sessionId);
                }
                final String eventName = stat.eventName;
                if (eventName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, eventName);
                }
                final String content = stat.content;
                if (content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, content);
                }
                statement.bindLong(5, stat.statCacheTime);
                // Booleans are stored as 1 or 0; getAll turns any nonzero value back into true,
                // and trimOverflow matches uploadSuccess against 1.
                statement.bindLong(6, stat.uploadEnable ? 1 : 0);
                statement.bindLong(7, stat.uploadSuccess ? 1 : 0);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904877L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
            }
        };
        // Shared statement behind deleteAll; createQuery returns the second decoded string as its
        // SQL.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long startTime = System.currentTimeMillis();
                byte[] data1 = {};
                byte[] key1 = {};
                String ignored = StringDecoder.decode(data1, key1);
                byte[] data2 = {};
                byte[] key2 = {};
                String query = StringDecoder.decode(data2, key2);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904878L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
                return query;
            }
        };
        // Shared statement behind clear, built the same way as the deleteAll one.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long startTime = System.currentTimeMillis();
                byte[] data1 = {};
                byte[] key1 = {};
                String ignored = StringDecoder.decode(data1, key1);
                byte[] data2 = {};
                byte[] key2 = {};
                String query = StringDecoder.decode(data2, key2);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904878L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
                return query;
            }
        };
    }

    /**
     * Returns Collections.emptyList, which cannot be modified, so callers must not add to the
     * result.
     */
    public static List<Class<?>> getEntityClasses() {
        long startTime = System.currentTimeMillis();
        List<Class<?>> classes = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return classes;
    }

    @Override
    public void insert(final Stat stat) {
        long startTime = System.currentTimeMillis();
        // Room rejects blocking DAO calls inside a suspending transaction, so this check runs
        // before any work is done.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the insert query once, with the fields bound by bindStatement.
            __insertionAdapterOfStat.insert(stat);
            __db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, for example because insert threw,
            // endTransaction rolls the insert back.
            __db.endTransaction();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904879L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            };
        }
        return ;
    }

    @Override
    public void deleteByIds(final List<String> ids) {
        long startTime = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        byte[] prefixData = {};
        byte[] prefixKey = {};
        _stringBuilder.append(StringDecoder.decode(prefixData, prefixKey));
        // The SQL is the prefix, then one placeholder per id, then the suffix; for three ids
        // appendPlaceholders writes ?,?,? and the loop below binds positions 1 to 3. An empty list
        // adds no placeholders, and a null list fails at size().
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        byte[] suffixData = {};
        byte[] suffixKey = {};
        _stringBuilder.append(StringDecoder.decode(suffixData, suffixKey));
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the number of placeholders changes with the list
        // size, so a shared statement cannot be reused here.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite parameter indexes start at 1 and advance by one per id in list order; null
        // entries are bound as SQL NULL.
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Only the execution sits inside the transaction; compiling and binding happen before it
        // begins.
        __db.beginTransaction();
        try {
            // The number of deleted rows returned by executeUpdateDelete is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            };
        }
        return ;
    }

    @Override
    public void deleteAll() {
        long startTime = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the cached statement is free
        // again even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows endTransaction; without it the shared statement would stay marked in
            // use, and the next acquire would compile a new one.
            __preparedStmtOfDeleteAll.release(_stmt);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904879L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            };
        }
        return ;
    }

    @Override
    public int count() {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode(new byte[] {  }, new byte[] {  });
        final String _sql = StringDecoder.decode(new byte[] {  }, new byte[] {  });
        // Pooled query with zero bound arguments; the finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The result is the first column of the first row; an empty cursor gives 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            // The return value is fixed before the finally block runs, so cleanup cannot change
            // it.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            };
        }
    }

    @Override
    public void clear() {
        long startTime = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // Same acquire, execute and release order as deleteAll, on the statement held in
        // __preparedStmtOfClear.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904879L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            };
        }
        return ;
    }

    @Override
    public void initialize() {
        // Forces the database to open, which creates or migrates it as needed, without running any
        // query.
        __db.getOpenHelper().getWritableDatabase();
    }

    @Override
    public void trimOverflow() {
        __db.assertNotSuspendingTransaction();
        // Removes rows marked as uploaded: bindStatement stores true as 1, so binding 1 selects
        // rows whose uploadSuccess was true. Unlike the other writes, this one is not timed, and
        // its statement is compiled on every call.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Stat WHERE uploadSuccess = ?");
        _stmt.bindLong(1, 1);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByIdsList(final List<String> ids) {
        long startTime = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        byte[] prefixData = {};
        byte[] prefixKey = {};
        _stringBuilder.append(StringDecoder.decode(prefixData, prefixKey));
        // Follows the same steps as deleteByIds: prefix, one placeholder per id, suffix, then the
        // ids bound from position 1 and executed in one transaction.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        byte[] suffixData = {};
        byte[] suffixKey = {};
        _stringBuilder.append(StringDecoder.decode(suffixData, suffixKey));
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            };
        }
        return ;
    }

    @Override
    public List<Stat> getAll() {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode(new byte[] {  }, new byte[] {  });
        // Pooled query with no arguments, read through a cursor that is not copied.
        final String _sql = StringDecoder.decode(new byte[] {  }, new byte[] {  });
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is absent from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            // Sized to the row count so the list does not grow while rows are added.
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            // moveToNext starts before the first row, so an empty result returns an empty list.
            while (_cursor.moveToNext()) {
                final Stat _item;
                _item = new Stat();
                final int _tmpId;
                // The id column is read as an int.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpSessionId;
                // Null columns stay null instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                _item.sessionId = _tmpSessionId;
                final String _tmpEventName;
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _tmpEventName = null;
                } else {
                    _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                }
                _item.eventName = _tmpEventName;
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.content = _tmpContent;
                final long _tmpStatCacheTime;
                _tmpStatCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                _item.statCacheTime = _tmpStatCacheTime;
                final boolean _tmpUploadEnable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
                // Any nonzero stored value reads as true, mirroring the 1 and 0 written by
                // bindStatement.
                _tmpUploadEnable = _tmp != 0;
                _item.uploadEnable = _tmpUploadEnable;
                final boolean _tmpUploadSuccess;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
                _tmpUploadSuccess = _tmp_1 != 0;
                _item.uploadSuccess = _tmpUploadSuccess;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws.
            _cursor.close();
            _statement.release();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904879L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            };
        }
    }

    @Override
    public void insertAll(final List<Stat> stats) {
        long startTime = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each Stat in the list goes through the same insert statement inside one transaction,
            // so an exception on any element rolls back the whole batch.
            __insertionAdapterOfStat.insert(stats);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904879L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            };
        }
        return ;
    }
}

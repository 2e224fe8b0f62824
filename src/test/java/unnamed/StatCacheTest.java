/*
 * Exercises the statistics cache against the Room database from StatDatabaseHolder. A row is
 * written and read with raw SQL on the table's columns and then handed to StatUploader, and a new
 * StatCacheHandler is started over a leftover row. A locked database is also met twice, and events
 * reported while StatsReporter is told to defer are flushed later in order. Tests that need a
 * StatCacheHandler's work done reach its private handler by reflection and idle that handler's
 * looper, so queued messages run inside the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talratra.guang.statistics.cache.repository.Stat;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A statistics event kept in the Room database (StatDatabase and its generated StatDatabase_Impl), read back
 * and uploaded through StatUploader. The DAO's own SQL and column names are hidden strings (empty), so the
 * row is written and read with the table's schema directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetTestSupport.TestApp.class)
public class StatCacheTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        NetTestSupport.init(app);
    }

    @Test
    public void statIsStoredReadBackAndUploaded() throws Exception {
        StatDatabase database = StatDatabaseHolder.getDatabase();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // createStat fills the fields copied below from an event name and its JSON data; the
        // session id it sets is compared with the stored row later.
        Stat stat = StatHelper.createStat("answer_click", new JSONObject().put("question", 4));

        ContentValues values = new ContentValues();
        values.put("sessionId", stat.sessionId);
        values.put("eventName", stat.eventName);
        values.put("content", stat.content);
        values.put("statCacheTime", stat.statCacheTime);
        // SQLite has no boolean type, so the two flags go in as 1 or 0.
        values.put("uploadEnable", stat.uploadEnable ? 1 : 0);
        values.put("uploadSuccess", stat.uploadSuccess ? 1 : 0);
        // CONFLICT_ABORT makes the insert fail instead of replacing a row if a constraint is
        // broken.
        db.insert("Stat", SQLiteDatabase.CONFLICT_ABORT, values);

        List<Stat> stored = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT * FROM Stat")) {
            while (cursor.moveToNext()) {
                Stat row = new Stat();
                // id is left out of the insert, so what is read back is the value the database
                // filled in; getColumnIndexOrThrow fails at once if a named column is missing from
                // the schema.
                row.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                row.sessionId = cursor.getString(cursor.getColumnIndexOrThrow("sessionId"));
                row.eventName = cursor.getString(cursor.getColumnIndexOrThrow("eventName"));
                row.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                row.statCacheTime = cursor.getLong(cursor.getColumnIndexOrThrow("statCacheTime"));
                stored.add(row);
            }
        }
        assertEquals(1, stored.size());
        assertEquals("answer_click", stored.get(0).eventName);
        // content holds the event data as JSON text, so {"question":4} must parse back with the
        // same number.
        assertEquals(4, new JSONObject(stored.get(0).content).getInt("question"));
        assertEquals(stat.sessionId, stored.get(0).sessionId);

        AtomicReference<JSONObject> uploaded = new AtomicReference<>();
        // The uploader is given a consumer in place of a network call; uploaded::set keeps the
        // last payload it is handed so the test can inspect it.
        new StatUploader(uploaded::set).uploadStats(stored);

        assertNotNull(uploaded.get());
        JSONArray events = uploaded.get().getJSONArray("");
        assertEquals(1, events.length());
        // every key of an uploaded event is hidden: the last one written, the event's age, stays
        assertTrue(events.getJSONObject(0).getLong("") >= 0);
    }

    @Test
    public void keptStatOutlivesANewHandlersStart() throws Exception {
        SupportSQLiteDatabase db = StatDatabaseHolder.getDatabase().getOpenHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("eventName", "answer_click");
        // A cache time of 1 ms after the epoch and both flags at 0 make the row an old event that
        // has not been uploaded; no sessionId or content is set.
        values.put("statCacheTime", 1L);
        values.put("uploadEnable", 0);
        values.put("uploadSuccess", 0);
        // an event an earlier run enqueued (the DAO's own insert SQL is a hidden string)
        db.insert("Stat", SQLiteDatabase.CONFLICT_ABORT, values);

        // The upload consumer does nothing and the second argument is null, so only the handler's
        // start-up work is exercised.
        StatCacheHandler restarted = new StatCacheHandler(json -> { }, null);
        // enqueueInit only queues the start-up; it runs when the handler's looper is idled below,
        // after which the leftover row must still be there.
        restarted.enqueueInit();
        Field handler = StatCacheHandler.class.getDeclaredField("handler");
        handler.setAccessible(true);
        shadowOf(((Handler) handler.get(restarted)).getLooper()).idle();

        try (Cursor cursor = db.query("SELECT eventName FROM Stat")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("answer_click", cursor.getString(0));
        }
    }

    @Test
    public void savedEventListBecomesStats() throws Exception {
        JSONObject saved = new JSONObject().put("", new JSONArray()
                .put(new JSONObject().put("", "video_play"))
                .put(new JSONObject().put("", "video_end")));

        // parseStringList turns each object of the saved array into one Stat and keeps the array's
        // order, as the two indexed checks show.
        List<Stat> stats = StatHelper.parseStringList(saved);

        assertEquals(2, stats.size());
        assertEquals("video_play", stats.get(0).eventName);
        assertEquals("video_end", stats.get(1).eventName);
    }

    @Test
    public void statMeetingALockedDatabaseTwiceIsRetriedAgain() throws Exception {
        SupportSQLiteDatabase db = StatDatabaseHolder.getDatabase().getOpenHelper().getWritableDatabase();
        StatCacheHandler statCache = new StatCacheHandler(json -> { }, null);
        Field handler = StatCacheHandler.class.getDeclaredField("handler");
        handler.setAccessible(true);
        Handler statHandler = (Handler) handler.get(statCache);
        Looper looper = statHandler.getLooper();
        // another connection to the same file holds the write lock
        SQLiteDatabase other = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Android's beginTransaction starts an exclusive transaction, so the other connection
        // keeps the write lock until endTransaction.
        other.beginTransaction();
        try {
            // enqueueStat posts the save to the handler; the idles below let its tries run while
            // the lock is still held.
            statCache.enqueueStat("answer_click", new JSONObject().put("question", 5));
            shadowOf(looper).idle();                          // locked: retried after 3 s
            shadowOf(looper).idleFor(Duration.ofSeconds(3));  // locked again: retried after 5 s
        } finally {
            // Ending and closing in finally frees the lock even if a step throws, so later tests
            // can write to the file.
            other.endTransaction();
            other.close();
        }

        // the stat's message (MSG_SAVE_STAT) waits for its last try
        assertTrue(statHandler.hasMessages(104));
        // that try can't run here: the DAO's insert SQL is a hidden string
        statHandler.removeMessages(104);
    }

    @Test
    public void eventsFlushedWhileStillDeferredStayPendingInOrder() throws Exception {
        // deferred is what the proxy answers for isAdBlocked, so the test can switch deferral off
        // midway.
        AtomicBoolean deferred = new AtomicBoolean(true);
        Object defaults = NetTestSupport.defaults(SdkInfo.class, app);
        // Every other SdkInfo method is forwarded to the default implementation, so only that one
        // answer changes.
        SdkInfo sdkInfo = (SdkInfo) Proxy.newProxyInstance(SdkInfo.class.getClassLoader(), new Class<?>[]{SdkInfo.class},
                (proxy, method, args) -> method.getName().equals("isAdBlocked") ? deferred.get() : method.invoke(defaults, args));
        NetTestSupport.init(app, SdkInfo.class, sdkInfo);
        StatsReporter reporter = StatsReporter.getInstance(app);
        List<JSONObject> tracked = new ArrayList<>();
        EventTracker.getInstance(app).attachFilter((name, data) -> {
            tracked.add(data);
            return true;
        });
        try {
            reporter.reportValueEvent("first");
            reporter.reportValueEvent("second");
            // While deferred, a flush delivers nothing, and the two events must stay pending
            // rather than be dropped.
            reporter.flushPendingEvents(false);
            assertEquals(0, tracked.size());

            deferred.set(false);
            reporter.flushPendingEvents(false);
        } finally {
            reporter.applyConfig();  // the tracker (a singleton) gets its own filter back
        }
        // With deferral off, both events arrive exactly once, in the order they were reported.
        assertEquals(2, tracked.size());
        // the event's value is put under a hidden (empty) key
        assertEquals("first", tracked.get(0).getString(""));
        assertEquals("second", tracked.get(1).getString(""));
    }
}

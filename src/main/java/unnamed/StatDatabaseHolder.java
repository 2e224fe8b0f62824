/*
 * Lazily builds one Room StatDatabase whose name is derived from the current process name, and
 * hands out it or its statDao. The first call to either accessor runs the private constructor
 * under a class lock, which reads the Context from the SdkInfo module, so that module must be
 * registered in ModuleRegistry first. Both accessors time themselves and print the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

/**
 * 统计库管理，单例
 */
public class StatDatabaseHolder {

    /**
     * Volatile so a thread passing the unlocked null check sees a fully constructed holder.
     */
    private static volatile StatDatabaseHolder instance;
    private final StatDatabase database;

    private StatDatabaseHolder() {
        SdkInfo appConfig = ModuleRegistry.getModule(SdkInfo.class);
        Context context = appConfig.getContext();

        // 按进程名区分数据库
        String processName = AppUtils2.getProcessName(context);
        // Falls back to the package name so the database name is never built from null.
        if (processName == null) {
            processName = context.getPackageName();
        }
        processName = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        processName = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String DATABASE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{}) + processName;

        //使用Room创建数据库实例
        database = Room.databaseBuilder(context, StatDatabase.class, DATABASE_NAME).build();
    }

    public static StatDatabase getDatabase() {
        long dgstartTime = System.currentTimeMillis();
        try{
            if (instance == null) {
                synchronized (StatDatabaseHolder.class) {
                    // Rechecked inside the lock so two threads that both saw null build only one
                    // database.
                    if (instance == null) {
                        instance = new StatDatabaseHolder();
                    }
                }
            }

            return instance.database;
        }finally {
            long costTime = System.currentTimeMillis() - dgstartTime;
            if(costTime > 1706686904881L) {
                System.out.println(costTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static StatDao getStatDao() {
        long dgstartTime = System.currentTimeMillis();
        try{
            // Goes through getDatabase, so the first DAO request also creates the database.
            return getDatabase().statDao();
        }finally {
            long costTime = System.currentTimeMillis() - dgstartTime;
            if(costTime > 1706686904881L) {
                System.out.println(costTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}

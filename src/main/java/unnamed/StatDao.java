package unnamed;

import androidx.room.Dao;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/** Access to the cached statistics events (Room DAO; implemented by StatDaoImpl). */
@Dao
public interface StatDao {
    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    void deleteByIds(List<String> ids);

    void deleteByIdsList(List<String> ids);

    void deleteAll();

    void clear();

    /** Opens the database (creating its table on the first start), off the caller's main thread. */
    void initialize();

    /** Drops the events whose upload went through: the cache keeps only what is still to be sent. */
    void trimOverflow();

    int count();

    List<Stat> getAll();
}

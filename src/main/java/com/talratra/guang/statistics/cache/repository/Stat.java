/*
 * Room table row for one event; the database assigns id on insert, and the two flags record
 * whether the row may be uploaded and whether its upload succeeded.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One statistics event kept in the local database until it is uploaded. */
@Entity
public class Stat {
    /**
     * With autoGenerate on, leave the id at 0 on insert and the database picks the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;

    @Override
    public String toString() {
        return "Stat{id=" + id + ", sessionId=" + sessionId + ", eventName=" + eventName + ", content=" + content
                + ", statCacheTime=" + statCacheTime + ", uploadEnable=" + uploadEnable + ", uploadSuccess=" + uploadSuccess + "}";
    }
}

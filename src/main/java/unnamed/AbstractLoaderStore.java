/*
 * Keeps a capped set of ad loaders for one channel. addLoader admits a loader only while fewer
 * than limit are stored, posts its load to the main thread and records it; removeLoader drops it
 * by equality, or else by session key and position id. The set is guarded by a read-write lock in
 * add, remove and getLoaderCount, and every admit or reject is logged through reportEvent.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractLoaderStore implements AdChannel {

   public Set<AdLoader> loaders = new HashSet<>();

   public final ReadWriteLock lock = new ReentrantReadWriteLock();

   /**
    * Capacity checked by addLoader; it starts at 0, so every addLoader call is rejected until
    * setLimit raises it.
    */
   public int limit;

   public String logPrefix;

   /**
    * Fallback for removeLoader when no stored loader equals the argument: removes only the first
    * loader whose sessionKey and position id both match. Only called with the write lock held,
    * since it mutates the set through its iterator.
    */
   private void removeMatchingLoader(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      Iterator<AdLoader> iterator = loaders.iterator();
      for (; iterator.hasNext(); ) {
         AdLoader target = iterator.next();
         if (target.sessionKey.equals(loader.sessionKey)
               && target.getPositionId().equals(loader.getPositionId())) {
            iterator.remove();
            break;
         }
      }
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1706686905340L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public int getLoaderCount() {
      long startTime = System.currentTimeMillis();
      lock.readLock().lock();
      try {
         return loaders.size();
      } finally {
         lock.readLock().unlock();
         long cost = System.currentTimeMillis() - startTime;
         if (cost > 1706686905340L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
   }

   @Override
   public void removeLoader(AdLoader loader, boolean destroy) {
      long startTime = System.currentTimeMillis();
      lock.writeLock().lock();
      try {
         // Set removal uses equals; when that removes nothing, the second pass still removes a
         // different object that has the same session key and position id.
         if (!loaders.remove(loader)) {
            removeMatchingLoader(loader);
         }
      } finally {
         lock.writeLock().unlock();
         long cost = System.currentTimeMillis() - startTime;
         if (cost > 1706686905340L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
   }

   @Override
   public boolean addLoader(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      // The count is read before the write lock is taken. With limit 3 and three stored loaders, 3
      // >= 3 rejects the new one, reports it and returns false without loading it.
      int currentCount = countLoaders();
      if (currentCount >= limit) {
         reportEvent(loader, StringDecoder.decode(new byte[]{},
               new byte[]{}) + getChannelName()
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long cost = System.currentTimeMillis() - startTime;
         if (cost > 1706686905340L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return false;
      }
      // Posted before the write lock is taken
      HandlerUtil.postToMain(loader::load);
      // The load is already queued, so it may start before the loader is in the set; a loader
      // equal to one already stored adds no entry, yet still gets a load and a true result.
      lock.writeLock().lock();
      try {
         loaders.add(loader);
      } finally {
         lock.writeLock().unlock();
      }
      reportEvent(loader, StringDecoder.decode(new byte[]{},
            new byte[]{})
            + getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
            + StringDecoder.decode(new byte[]{}, new byte[]{}));
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1706686905340L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
   }

   public int countLoaders() {
      long startTime = System.currentTimeMillis();
      int count = loaders.size();
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1706686905340L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return count;
   }

   @Override
   public void setLimit(int limit) {
      long startTime = System.currentTimeMillis();
      this.limit = limit;
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1706686905340L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * 上报事件
    *
    * @param loader  target
    * @param content 上报内容
    */
   public void reportEvent(AdLoader loader, String content) {
      long startTime = System.currentTimeMillis();
      // The prefix is set once, from the first loader reported; later loaders with other source
      // names keep logging under that first prefix.
      if (TextUtils.isEmpty(logPrefix)) {
         logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName();
      }
      Logger.debug(logPrefix, content);
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1706686905340L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
}

/*
 * Disk cache strategy in which each lookup names a file after the ad URL, makes sure its directory
 * exists and, in the background, deletes every other plain file in that directory, so the
 * directory trims down to the file last asked for.
 */
package unnamed;

import java.io.File;

/**
 * 磁盘缓存实现
 */
public class SingleFileDiskCache extends CacheStrategy {

  private final String cacheName;

  public SingleFileDiskCache(String cacheName) {
    this.cacheName = cacheName;
  }

  /**
   * 根据url生成文件名
   *
   * @param imgUrl url
   * @return 缓存文件名称
   */
  public static String toFileName(String imgUrl) {
    return StringDecoder.decode(new byte[0], new byte[0]) + imgUrl;
  }

  /**
   * 返回缓存目录，并在后台删除目录中除imgName以外的文件
   */
  private File prepareDir(final String imgName) {
    final File cacheDir = getCacheDir2(cacheName);
    // Deletion runs on BackgroundExecutor, so the caller gets the directory back before the sweep
    // finishes; subdirectories are left alone.
    BackgroundExecutor.getInstance().execute(new Runnable() {
      @Override public void run() {
        File[] cacheFiles = cacheDir.listFiles();
        if (cacheFiles != null) {
          for (File file : cacheFiles) {
            if (!file.isDirectory() && !file.getName().equals(imgName)) {
              file.delete();
            }
          }
        }
      }
    });
    return cacheDir;
  }

  /**
   * @param imgUrl url
   * @return 特定格式处理后的url
   */
  public static String toDirName(String imgUrl) {
    return StringDecoder.decode(new byte[0], new byte[0]) + imgUrl;
  }

  public static File getCacheDir2(String dir) {
    File parentDir = AppHelper.getContext().getExternalCacheDir();
    // getExternalCacheDir returns null when external storage is unavailable; the internal cache
    // directory is used instead.
    if (parentDir == null) {
      parentDir = AppHelper.getContext().getCacheDir();
    }
    File cacheDir = new File(parentDir.getAbsolutePath()
        + StringDecoder.decode(new byte[0], new byte[0]), dir);
    return cacheDir;
  }

  @Override public File getResourceFile(AdSlotContext context) {
    File dir = prepareDir(toDirName(context.getUrl()));
    dir.mkdirs();
    File resource = new File(dir, toDirName(context.getUrl()));
    return resource;
  }

  /**
   * Same steps as getResourceFile, but names the file with toFileName instead of toDirName.
   */
  @Override public File getDiskFile(AdSlotContext context) {
    File dir = prepareDir(toFileName(context.getUrl()));
    dir.mkdirs();
    File resource = new File(dir, toFileName(context.getUrl()));
    return resource;
  }
}

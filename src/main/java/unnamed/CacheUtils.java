/*
 * Reports and clears an app's caches: Glide's memory and disk caches, and a directory tree under
 * the application's cache directory. getCacheSize adds up file lengths with getDirectorySize and
 * turns the byte count into a scaled string with formatSize. clearCacheDir removes the same tree
 * with deleteFile. Failures are printed and returned as false or a fallback string instead of
 * being thrown.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
	/**
	 * Divides by 1024 again and again and stops at the first result below 1. For example, 1536
	 * bytes gives 1.5, which is written with two decimals rounded half up (mode 4). Each scale
	 * adds its own decoded suffix.
	 */
	private static String formatSize(double j) {
		double d = j / 1024.0d;
		if (d < 1.0d) {
            return j + StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		double d2 = d / 1024.0d;
		if (d2 < 1.0d) {
            // Going through Double.toString keeps the decimal value as printed, not the exact
            // binary value of the double.
            return new BigDecimal(Double.toString(d)).setScale(2, 4).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		double d3 = d2 / 1024.0d;
		if (d3 < 1.0d) {
            return new BigDecimal(Double.toString(d2)).setScale(2, 4).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		double d4 = d3 / 1024.0d;
		if (d4 < 1.0d) {
            return new BigDecimal(Double.toString(d3)).setScale(2, 4).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
		}
        return new BigDecimal(d4).setScale(2, 4).toPlainString()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	
	/**
	 * Recurses into subdirectories. A null listing adds nothing, and an exception returns the
	 * total summed so far.
	 */
	private long getDirectorySize(File dir) throws Exception {
		long j = 0;
		try {
			File[] listFiles = dir.listFiles();
			if (listFiles != null) {
				for (File file : listFiles) {
					j += file.isDirectory() ? getDirectorySize(file) : file.length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return j;
	}
	
	/**
	 * Deletes depth-first, and children are always deleted with true. The given path itself is
	 * removed only when z is true, and a directory is removed only once its listing is empty.
	 */
	private boolean deleteFile(String filePath, boolean z) {
		try {
			File file = new File(filePath);
			if (file.isDirectory()) {
				for (File file2 : file.listFiles()) {
					deleteFile(file2.getAbsolutePath(), true);
				}
			}
			if (z) {
				if (!file.isDirectory()) {
					file.delete();
				} else if (file.listFiles().length == 0) {
					file.delete();
				}
			}
			// The results of the File.delete calls are not checked, so reaching this line reports
			// success.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public boolean clearMemoryCache(Application application) {
		try {
			// Glide only allows clearing the memory cache on the main thread
			if (Looper.myLooper() == Looper.getMainLooper()) {
				Glide.get(application).clearMemory();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Glide's disk clear has to run off the main thread. On the main thread it starts on a new
	 * thread, and true is returned before the clear finishes.
	 */
	public boolean clearDiskCache2(final Application application) {
		try {
			if (Looper.myLooper() == Looper.getMainLooper()) {
				new Thread(new Runnable() {
					@Override public void run() {
						Glide.get(application).clearDiskCache();
					}
				}).start();
			} else {
				Glide.get(application).clearDiskCache();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public boolean clearCacheDir(Application application) {
        return deleteFile(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}), true);
	}
	
	public String getCacheSize(Application application) {
		try {
            File file = new File(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return formatSize((double) getDirectorySize(file));
		} catch (Exception e) {
			e.printStackTrace();
			return StringDecoder.decode(new byte[]{}, new byte[]{});
		}
	}
}

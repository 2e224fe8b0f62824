/*
 * Builds the app's storage directory paths and holds many file and folder name strings, each
 * produced by StringDecoder.decode when its type is initialized. StoragePaths first derives a base
 * directory under the external storage root, then derives the log, app-data and temp directories
 * from it. Its static fields are mutable and shared by the whole process. Calling refreshPaths can
 * move the entire chain to an app-specific Documents folder. Code that reads the paths before that
 * call sees the original root, and code that reads them afterwards sees the new one.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface PathConstants {
	String rootFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
	String cacheFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
	String packageFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
	String logFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
	/**
	 * Every directory path in StoragePaths joins its parts with this separator. Because the
	 * separator is inherited from an interface constant, all paths use the same one.
	 */
	String pathSeparator = FileSeparatorConstants.SEPARATOR;
	
	/**
	 * Every field here is public, static and non-final, so other code can reassign it.
	 * refreshPaths overwrites all five fields together so that they keep a common root.
	 */
	public class StoragePaths {
		/**
		 * This initializer appears earlier in the text than the static block, so it runs first,
		 * and the block below can rely on storageRoot being set.
		 */
		public static String storageRoot = Environment.getExternalStorageDirectory().getPath();
		public static String baseDir;
		public static String logDir;
		public static String appDataDir;
		public static String tempDir;
		
		static {
			// baseDir must be assigned before the next three lines, because each of them builds
			// its path from it. For example, a root of /storage/emulated/0 yields
			// /storage/emulated/0 + separator + segment.
			baseDir = storageRoot + pathSeparator + StringDecoder.decode(new byte[]{},new byte[]{});
			logDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{},new byte[]{});
			// The decoded suffix is added directly after the package name, with no separator
			// between them, unlike the other paths.
			appDataDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{},new byte[]{});
			tempDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{},new byte[]{});
		}
		
		// Falls back to app-specific storage on Android 11+ when all-files access is not granted.
		@TargetApi(android.os.Build.VERSION_CODES.R)
		public static void refreshPaths(Context context) {
			long startTime = System.currentTimeMillis();
			// Both the app's target SDK and the device's SDK must be at least R (API 30). An app
			// that targets 29 and runs on a device with API 30 keeps the public-storage paths.
			boolean isAndroid11Plus = context.getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.R
				&& android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R;
			if (isAndroid11Plus && !Environment.isExternalStorageManager()) {
				storageRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
				// The base directory and the paths built from it are recomputed in the same order
				// as in the static block. That way no derived path keeps pointing at the old root.
				baseDir = storageRoot + pathSeparator + StringDecoder.decode(new byte[]{},new byte[]{});
				logDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{},new byte[]{});
				appDataDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{},new byte[]{});
				tempDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{},new byte[]{});
			}
			// The elapsed time covers only the check and the possible reassignment above.
			long elapsed = System.currentTimeMillis() - startTime;
			// The message is printed only when the elapsed time exceeds this fixed constant.
			// Otherwise the method produces no output.
			if (elapsed > 1706686905006L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
			}
		}
	}
	
	/**
	 * These name constants are decoded once, when this nested interface is first initialized.
	 */
	public interface FileNameConstants {
		String documentsFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String imagesFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String videosFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String audioFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String downloadFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String thumbnailFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String tempFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String configFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String databaseFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String shareFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String cacheSuffix = StringDecoder.decode(new byte[]{},new byte[]{});
		String logSuffix = StringDecoder.decode(new byte[]{},new byte[]{});
		String crashLogName = StringDecoder.decode(new byte[]{},new byte[]{});
		String exportFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String backupFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String certFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String keyFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String historyFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String indexFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String manifestFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String metaFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String dataFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String installFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String patchFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String preferencesFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String sessionFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String sharedFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String signatureFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String textFileName = StringDecoder.decode(new byte[]{},new byte[]{});
		String tokenFileName = StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * These folder name constants are also decoded only on first initialization of this interface,
	 * independently of when StoragePaths is loaded.
	 */
	public interface FolderNameConstants {
		String sdcardPrefix = StringDecoder.decode(new byte[]{},new byte[]{});
		String photoFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String mediaFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String moviesFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String musicFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String recordFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String scanFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String importFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String exportFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String shareFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String trashFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
		String offlineFolderName = StringDecoder.decode(new byte[]{},new byte[]{});
	}
}

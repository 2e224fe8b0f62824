/*
 * Tests file helpers on a JUnit temporary folder and the Robolectric application. It covers line
 * appends and reads, recursive delete, total and filtered folder sizes, and open file descriptors
 * around sampled bitmap decoding. It also covers the cache directory checks, a text write to
 * media, and a gallery save whose bytes are captured through a stub media provider. write creates
 * the parent folders and fills a file with a given number of zero bytes, so sizes are exact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the file helpers: appended lines read back, recursive delete, filtered sizes, sampled decodes close their files, cache dir checks, media text writes report success, gallery images keep the requested format. */
@RunWith(RobolectricTestRunner.class)
public class FileHelpersTest {
    /**
     * The folder and all its contents are removed after each test, so tests share no files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static File write(File f, int size) throws IOException {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    @Test
    public void appendedLinesAreReadBackInOrder() throws IOException {
        String path = new File(tmp.getRoot(), "log.txt").getPath();
        FileUtils5.appendToFile(path, "first");
        FileUtils5.appendToFile(path, "second");
        // Each appended text becomes one line that ends in "\n", in call order.
        assertEquals("first\nsecond\n", FileUtils5.readFileText(path));
        // Reading a directory path gives "" rather than an exception.
        assertEquals("", FileUtils5.readFileText(tmp.getRoot().getPath()));
    }

    @Test
    public void deleteDirectoryRemovesTheWholeTree() throws IOException {
        File dir = tmp.newFolder("tree");
        write(new File(dir, "a/b/c.bin"), 4);
        write(new File(dir, "d.bin"), 2);
        assertTrue(FileUtils5.deleteDirectory(dir.getPath()));
        assertFalse(dir.exists());
        // A second delete of the now missing directory returns false.
        assertFalse(FileUtils5.deleteDirectory(dir.getPath()));
    }

    @Test
    public void filteredSizeCountsOnlyMatchingEntriesOfTheFolder() throws IOException {
        File dir = tmp.newFolder("sizes");
        write(new File(dir, "a.txt"), 3);
        write(new File(dir, "b.log"), 5);
        write(new File(dir, "sub.txt/c.log"), 7);
        // The total walks into subfolders: 3 + 5 + 7 = 15.
        assertEquals(15, FileUtils5.getFileSize(dir));
        // The filter is applied to the folder's own entries only: a.txt (3) and the folder
        // sub.txt, whose c.log counts in full (7), give 10, and b.log is left out.
        assertEquals(10, FileUtils5.getFilteredFileSize(dir, (d, name) -> name.endsWith(".txt")));
    }

    @Test
    public void sampledDecodeClosesTheFilesItOpens() throws IOException {
        File png = new File(tmp.getRoot(), "p.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // /proc/self/fd lists this process's open descriptors, so counting it before and after
        // shows descriptors left open; the path exists only on Linux-like systems.
        File fds = new File("/proc/self/fd");
        int before = fds.list().length;
        for (int i = 0; i < 50; i++) {
            BitmapUtils.decodeSampledBitmap(png.getPath(), 4, 4);
        }
        // Fifty calls with a margin under 10 let unrelated descriptors come and go, while a leak
        // of one or more per call would add at least 50.
        assertTrue(fds.list().length - before < 10); // two streams a call were left open
    }

    @Test
    public void cacheDirectoryIsMadeWhenMissing() throws IOException {
        File dir = new File(tmp.getRoot(), "video/cache");
        // isAvailable creates the missing path and reports true for the directory.
        assertTrue(MediaCacheFileChecks.isAvailable(dir));
        assertTrue(dir.isDirectory());
        File file = write(new File(dir, "clip.mp4"), 1);
        assertTrue(MediaCacheFileChecks.exists(file.getPath()));
        // A regular file is not an available cache directory, and exists(null) returns false
        // instead of throwing.
        assertFalse(MediaCacheFileChecks.isAvailable(file));
        assertFalse(MediaCacheFileChecks.exists(null));
    }

    @Test
    public void aSuccessfulMediaTextWriteReportsTrue() {
        assertTrue(FileUtils3.writeTextToMedia(RuntimeEnvironment.getApplication(), "note.txt", "hello"));
    }

    @Test
    public void galleryImageIsEncodedInTheRequestedFormat() {
        Application app = RuntimeEnvironment.getApplication();
        if (HostAppConfigHolder.getInstance().getConfig() == null) {
            HostAppConfigHolder.getInstance().setConfig(new AppConfigImpl(app));
        }
        // The same decoded name is both declared as requested in the package info and granted to
        // the application, so a permission check on it passes.
        String permission = StringDecoder.decode(new byte[]{}, new byte[]{}); // hidden (empty) name
        // Utils.init hands the utilcode library the application it reads its context from.
        Utils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions =
                new String[]{permission};
        shadowOf(app).grantPermissions(permission);
        // Registers the stub under the media store authority, so the save's insert reaches it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output opened for the row that the stub returns is captured in out, so the encoded bytes
        // can be inspected.
        shadowOf(app.getContentResolver()).registerOutputStream(MediaProvider.ROW, out);
        FileUtils5.saveBitmapToGallery(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), false, "shot",
                Bitmap.CompressFormat.JPEG);
        byte[] image = out.toByteArray();
        assertEquals(0xFF, image[0] & 0xFF); // JPEG's start-of-image marker, not PNG's 0x89 'P' 'N' 'G'
        assertEquals(0xD8, image[1] & 0xFF);
    }

    /** The media store as far as saving an image goes: an insert gets one row. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Every insert returns this same row under the external images collection.
         */
        static final Uri ROW = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ROW; }
        /**
         * The other operations are inert: query and type give null, and delete and update report
         * zero rows.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}

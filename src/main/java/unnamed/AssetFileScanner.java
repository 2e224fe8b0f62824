/*
 * Opens files from the app's Android assets for URLs, optionally limited to files found by a
 * background scan. Callers get the singleton, call init with a Context, and may set rootDir and
 * filtering before calling startScan. When filtering is on, startScan walks the assets under
 * rootDir on a new thread and fills fileNames. openStream then serves only URLs whose path ends in
 * one of those names. cancel stops the walk and empties the set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetFileScanner {
    private Context context;
    private String rootDir = "";
    private boolean cancelled = false; //遍历线程是否需要中断
    private boolean filterEnabled = false; //是否只打开遍历到的文件
    /**
     * Holds paths relative to rootDir. The scan thread writes to it while openStream iterates over
     * it, and the copy-on-write set lets both happen at once.
     */
    private CopyOnWriteArraySet<String> fileNames;

    private static volatile AssetFileScanner instance;

    public static AssetFileScanner getInstance() {
        // Double-checked locking: the instance field is volatile, so a thread that sees it
        // non-null also sees a fully built scanner.
        if (instance == null) {
            synchronized (AssetFileScanner.class) {
                if (instance == null) {
                    instance = new AssetFileScanner();
                }
            }
        }
        return instance;
    }
    private String toAssetPath(String url) {
        // Returns the URL's path with its first character dropped when it starts with the decoded
        // prefix. A one-character path is returned whole, and a malformed URL yields "", which
        // openStream treats as not found.
        String path = "";
        try {
            URL subUrl = new URL(url);
            path = subUrl.getPath();
            if(path.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                if (path.length() == 1) {
                    return path;
                }else
                return path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }
    public AssetFileScanner setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
        return this;
    }
    public AssetFileScanner setRootDir(String dir) {
        rootDir = dir;
        return this;
    }

    /**
     * 从assets指定的路径path遍历输出所有文件，包括子目录
     */
    private AssetFileScanner scanAssets(String path) {
        // Breadth-first walk: any entry whose list() is empty counts as a file, so empty
        // directories are added too. Cancellation is checked only between queued directories, and
        // an IOException silently ends the walk, keeping the names found so far.
        try {
            LinkedList<String> list = new LinkedList<>();
            for(String sub : context.getAssets().list(path)) {
                String name = path + File.separator + sub;
                String[] files = context.getAssets().list(name);
                if(files.length == 0) {
                    addFile(name);
                }else {
                    list.add(name);
                }
            }
            while(!list.isEmpty() && !cancelled) {
                String rootPath = list.removeFirst();
                String[] files = context.getAssets().list(rootPath);
                if(files.length == 0) {
                    addFile(rootPath);
                }else {
                    for(String filename : files) {
                        String[] files2 = context.getAssets().list(rootPath + File.separator + filename);
                        if(files2.length == 0) {
                            addFile(rootPath + File.separator + filename);
                        } else {
                            list.add(rootPath + File.separator + filename);
                        }

                    }
                }
            }
        } catch (IOException e) {
        }
        return this;
    }
    public AssetFileScanner init(Context context) {
        // Must run before startScan, openStream or openAsset, since context and fileNames are null
        // until then. Calling it again replaces the set and clears cancellation.
        this.context = context;
        fileNames = new CopyOnWriteArraySet<>();
        cancelled = false;
        return this;

    }
    public AssetFileScanner startScan() {
        // With filtering off, openStream never reads fileNames, so no scan is needed. A non-empty
        // set skips the rescan.
        if (!filterEnabled) {
            return this;
        }
        if (fileNames.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanAssets(rootDir);
                }
            }).start();
        }
        return this;
    }
    public void cancel() {
        cancelled = true;
        if (fileNames != null && fileNames.size() > 0) {
            fileNames.clear();
        }
    }
    private void addFile(String path) {
        // Removes everything up to the first occurrence of rootDir plus the separator. For
        // example, rootDir "www" and path "www/css/a.css" give "css/a.css".
        String prefix = rootDir + File.separator;
        if (!TextUtils.isEmpty(rootDir)) {
            int index = path.indexOf(prefix);
            if (index >= 0) {
                path = path.substring(index + prefix.length());
            }
        }
        fileNames.add(path);
    }
    public InputStream openStream(String url){
        String path = toAssetPath(url);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (!filterEnabled) {
            if (TextUtils.isEmpty(rootDir)) {
                return openAsset(path);
            } else {
                return openAsset(rootDir + File.separator + path);
            }
        } else {
            // Linear search, so results depend on how far the scan has progressed. For example,
            // the path "site/js/app.js" matches the stored "js/app.js" through
            // endsWith("/js/app.js"), and the stored name, not the request path, is opened under
            // rootDir.
            if (fileNames != null) {
                for (String fileName : fileNames) {
                    if (path.equals(fileName) || path.endsWith(File.separator + fileName)) {
                        if (TextUtils.isEmpty(rootDir)) {
                            return openAsset(fileName);
                        } else {
                            return openAsset(rootDir + File.separator + fileName);
                        }
                    }
                }
            }
        }
        return null;
    }
    public InputStream openAsset(String name) {
        // A missing asset surfaces as null rather than an exception, the same as an unmatched URL
        // in openStream.
        try {
            return context.getAssets().open(name);
        } catch (IOException e) {
            return null;
        }
    }

}

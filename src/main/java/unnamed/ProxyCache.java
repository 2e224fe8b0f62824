/*
 * Serves media through a local HTTP proxy on the loopback address while it fills an on-disk cache.
 * The constructor binds a server socket and starts a daemon thread that accepts connections. The
 * thread pool runs serve for each connection. serve reads the request path and the Range header.
 * It then streams either a complete cache file from disk, or the remote response, which it also
 * copies into a partial file. A finished download is renamed into place, its content type is saved
 * beside it, and the cache is trimmed by modification time. startWriting, stopWriting and trim all
 * lock this object.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A media cache behind a local HTTP proxy (on the loopback address, a free port). A remote url is played or preloaded
 * through {@link #getProxyUrl}: the proxy fetches the remote file, hands it on and writes it to the cache at the same
 * time, first as the partial file, renamed to the cache file once complete (with a support file that keeps its
 * content type). Complete files are served from disk, with byte ranges. The cache is kept under its size limit,
 * least recently used files first.
 */
public class ProxyCache {
    /**
     * These suffixes mark files that are not cache files, so trim skips them both when it adds up
     * the size and when it picks files to delete; a partial download never counts toward the
     * limit.
     */
    private static final String PARTIAL_SUFFIX = ".download";
    private static final String SUPPORT_SUFFIX = ".info";

    private final File cacheRoot;
    private final CacheFileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    /**
     * A cached thread pool makes threads as they are needed, so every accepted connection runs at
     * once and a slow download does not hold up the others.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Holds the urls whose partial file is being written right now; startWriting and stopWriting
     * guard it so that only one connection per url writes that file at a time.
     */
    private final Set<String> writing = new HashSet<>();
    /**
     * Null when binding failed; toProxyUrl then returns every url unchanged and no accept thread
     * runs.
     */
    private ServerSocket serverSocket;

    private ProxyCache(ProxyCacheBuilder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
        // The result is ignored; mkdirs returns false when the directory already exists, which is
        // fine here.
        cacheRoot.mkdirs();
        try {
            // Port 0 lets the system choose a free port, the backlog is 8 pending connections, and
            // binding to loopback means only clients on this device reach the proxy.
            serverSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
            Thread acceptThread = new Thread(this::acceptLoop, "ProxyCache");
            // A daemon thread, so the accept loop alone does not keep the process alive.
            acceptThread.setDaemon(true);
            acceptThread.start();
        } catch (IOException e) {
            Logger.errorThrowable("ProxyCache", e);
            serverSocket = null;
        }
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    /** The complete cached file of the url (it may not exist yet). */
    public File getCacheFile(String url) {
        // Every path method goes through the generator, so fileNameGenerator must be set on the
        // builder; the cache, partial and support files of one url share one base name.
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    /** The file the url is written to while it is being fetched. */
    public File getPartialFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url) + PARTIAL_SUFFIX);
    }

    /** The file that keeps what the server said of a complete cached file (its content type). */
    public File getSupportFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url) + SUPPORT_SUFFIX);
    }

    /** The url to play: the cached file when complete, else the url on the proxy. */
    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        if (file.isFile()) {
            // Updating the modification time marks the file as recently used, so trim deletes it
            // after older files.
            file.setLastModified(System.currentTimeMillis());
            // A complete file is played directly through a file: Uri and does not go through the
            // proxy at all.
            return Uri.fromFile(file).toString();
        }
        return toProxyUrl(url);
    }

    /** The url on the proxy, through which the remote file is cached; the url itself when the proxy is not running. */
    public String toProxyUrl(String url) {
        // The field is read once into a local, so the null check and the port lookup see the same
        // socket.
        ServerSocket socket = serverSocket;
        if (socket == null) {
            return url;
        }
        try {
            return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/"
                    + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    private void acceptLoop() {
        ServerSocket server = serverSocket;
        // The loop ends once the socket is closed; any other accept error is logged and the loop
        // keeps accepting.
        while (server != null && !server.isClosed()) {
            try {
                Socket socket = server.accept();
                // Each socket goes to the pool, so the loop is back at accept right away.
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                Logger.errorThrowable("ProxyCache", e);
            }
        }
    }

    private void serve(Socket socket) {
        // try-with-resources closes the client on every path, which matches the Connection: close
        // header sent in every reply.
        try (Socket client = socket) {
            InputStream in = client.getInputStream();
            String requestLine = readLine(in);
            long offset = 0;
            String line;
            // All header lines are read up to the blank line before anything is answered, and
            // Range is the only header used.
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                String lower = line.toLowerCase();
                // Only the start of the range is used: both bytes=500- and bytes=500-999 give
                // offset 500. A suffix form such as bytes=-500 makes parseLong throw, the catch
                // below logs it as a RuntimeException, and the connection closes with no reply.
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String range = lower.substring(lower.indexOf("bytes=") + 6);
                    int dash = range.indexOf('-');
                    offset = Long.parseLong(range.substring(0, dash < 0 ? range.length() : dash).trim());
                }
            }
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.split(" ");
            // A request line such as GET /https%3A... HTTP/1.1 splits into method, path and
            // version; a path of just "/" carries no url and gets no reply.
            if (parts.length < 2 || parts[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = client.getOutputStream();
            File file = getCacheFile(url);
            // A complete file is served from disk with its saved content type; in every other
            // case, including requests with an offset, the remote file is fetched.
            if (file.isFile()) {
                serveFile(out, file, readContentType(url), offset);
            } else {
                serveRemote(out, url, offset);
            }
        } catch (IOException | RuntimeException e) {
            Logger.errorThrowable("ProxyCache", e);
        }
    }

    private void serveFile(OutputStream out, File file, String contentType, long offset) throws IOException {
        long length = file.length();
        file.setLastModified(System.currentTimeMillis());
        writeHeaders(out, contentType, length, offset);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // Reading from the offset to the end sends exactly the Content-Length that
            // writeHeaders announced, which is length minus offset.
            raf.seek(offset);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = raf.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.flush();
    }

    private void serveRemote(OutputStream out, String url, long offset) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Ten-second timeouts for connecting and reading; a timeout becomes an IOException, which
        // serve logs.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (offset > 0) {
            // Only the start is forwarded, so the server is asked for the rest of the file from
            // the offset onward.
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        // Only a request for the whole file (offset 0) may fill the cache, and only when no other
        // connection is writing this url, because the partial file has to start at byte 0.
        boolean cache = offset == 0 && startWriting(url);
        File partial = getPartialFile(url);
        try (InputStream remote = connection.getInputStream();
             OutputStream fileOut = cache ? new FileOutputStream(partial) : null) {
            // A server that ignores Range and replies with anything other than 206 sends the body
            // from byte 0, so offset is reset and the client gets a 200 with the full length.
            if (offset > 0 && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                offset = 0;
            }
            // Length of this response, -1 when unknown. The total sent to the client is offset
            // plus this. Example: offset 400 and 600 remaining give 1000, so the headers say
            // Content-Length 600 and Content-Range bytes 400-999/1000.
            long remaining = connection.getContentLengthLong();
            String contentType = connection.getContentType();
            writeHeaders(out, contentType, remaining < 0 ? -1 : offset + remaining, offset);
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while ((read = remote.read(buffer)) != -1) {
                if (fileOut != null) {
                    // Each chunk goes to the partial file before the client, so the file already
                    // has it even if the write to the client then fails.
                    fileOut.write(buffer, 0, read);
                }
                total += read;
                out.write(buffer, 0, read);
            }
            out.flush();
            if (fileOut != null) {
                fileOut.close();
                // The file is closed before the rename. It is kept only when the byte count
                // matches the announced length, or when no length was announced; after a short
                // read it is left for the finally block to delete.
                if (remaining < 0 || total == remaining) {
                    complete(url, partial, contentType);
                }
            }
        } finally {
            connection.disconnect();
            // Runs after success and after failure alike. After a successful rename the partial
            // file no longer exists, so the delete only removes an unfinished download, and
            // releasing the url lets a later request cache it.
            if (cache) {
                partial.delete();
                stopWriting(url);
            }
        }
    }

    private void writeHeaders(OutputStream out, String contentType, long length, long offset) throws IOException {
        StringBuilder headers = new StringBuilder();
        // The status is 206 whenever the offset is positive, and 200 otherwise.
        headers.append(offset > 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        if (contentType != null) {
            headers.append("Content-Type: ").append(contentType).append("\r\n");
        }
        // When the length is unknown (-1), neither Content-Length nor Content-Range is sent, and
        // the client sees the body end when the connection closes.
        if (length >= 0) {
            headers.append("Content-Length: ").append(length - offset).append("\r\n");
            if (offset > 0) {
                // Content-Range uses an inclusive end, length minus 1, followed by the full
                // length.
                headers.append("Content-Range: bytes ").append(offset).append('-').append(length - 1)
                        .append('/').append(length).append("\r\n");
            }
        }
        headers.append("Connection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns false when the url is already being written, so the second connection streams the
     * file without caching it.
     */
    private synchronized boolean startWriting(String url) {
        return writing.add(url);
    }

    private synchronized void stopWriting(String url) {
        writing.remove(url);
    }

    /** The fetched file is complete: it becomes the cache file, its content type is kept, the cache is trimmed. */
    private void complete(String url, File partial, String contentType) throws IOException {
        File file = getCacheFile(url);
        // When the rename fails, no support file is written and no trim runs; serveRemote's
        // finally block then deletes the partial file.
        if (!partial.renameTo(file)) {
            return;
        }
        try (OutputStream support = new FileOutputStream(getSupportFile(url))) {
            // A missing content type is stored as an empty file, which readContentType turns back
            // into null, so no Content-Type header is sent.
            support.write((contentType != null ? contentType : "").getBytes(StandardCharsets.UTF_8));
        }
        // The cache only grows when a download completes, so trim runs here each time.
        trim();
    }

    private String readContentType(String url) {
        File support = getSupportFile(url);
        // A missing support file means no Content-Type header; a read error is treated the same
        // way.
        if (!support.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(support)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            String type = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            return type.isEmpty() ? null : type;
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes the least recently used complete files until the cache fits its size limit. */
    private synchronized void trim() {
        // listFiles returns null when the directory cannot be listed, and then nothing is trimmed.
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        List<File> cached = new ArrayList<>();
        long size = 0;
        for (File file : files) {
            if (file.isFile() && !file.getName().endsWith(PARTIAL_SUFFIX) && !file.getName().endsWith(SUPPORT_SUFFIX)) {
                cached.add(file);
                size += file.length();
            }
        }
        File[] sorted = cached.toArray(new File[0]);
        // Sorts from the oldest modification time; getProxyUrl and serveFile update that time on
        // use, so this is least recently used first.
        Arrays.sort(sorted, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : sorted) {
            // Example: limit 100 and files of 60, 50 and 30 bytes, oldest first, total 140; the
            // 60-byte file is deleted, 80 remain and the loop stops. A limit never set stays 0, so
            // every complete file is deleted.
            if (size <= maxCacheSize) {
                break;
            }
            size -= file.length();
            file.delete();
            // The support file of the deleted cache file goes with it, since its name is the cache
            // name plus the suffix.
            new File(cacheRoot, file.getName() + SUPPORT_SUFFIX).delete();
        }
    }

    /**
     * Reads one header line byte by byte, so no bytes past the line are buffered away; '\r' is
     * dropped and '\n' ends the line. It returns null only at end of stream with nothing read, and
     * an empty string for the blank line that ends the headers.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    public static class ProxyCacheBuilder {
        private File cacheRoot;
        private CacheFileNameGenerator fileNameGenerator;
        private long maxCacheSize;

        public ProxyCacheBuilder(Context context) {
            // The cache lives under video-cache in the app's cache directory; the size limit stays
            // 0 and the name generator stays null unless they are set.
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public ProxyCacheBuilder fileNameGenerator(CacheFileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public ProxyCacheBuilder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public ProxyCache build() {
            return new ProxyCache(this);
        }
    }
}

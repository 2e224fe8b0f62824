package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared set-up of the networking/stats/account tests: the app's modules and a loopback HTTP server. */
final class NetTestSupport {

    private NetTestSupport() {
    }

    /**
     * The application of these tests. The code looks system services up under hidden (empty) names; this
     * application answers the empty name with the connectivity service, as the real name would.
     */
    public static class TestApp extends Application {
        @Override
        public Object getSystemService(String name) {
            return name != null && name.isEmpty() ? super.getSystemService(Context.CONNECTIVITY_SERVICE)
                    : super.getSystemService(name);
        }
    }

    /** Gives the app config and SDK config the code reads, and puts the given modules into ModuleRegistry. */
    static void init(Application app, Object... keysAndModules) throws Exception {
        HostAppConfigHolder.getInstance().setConfig(new AppConfigImpl(app));
        AppSdk.init(app, AdSdkConfig.newBuilder().build());
        // the channel is read from the installed APK, which a test run has not
        ChannelUtils.channel = "test";
        Field field = ModuleRegistry.class.getDeclaredField("moduleInstances");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, AppContextHolder> modules = (Map<String, AppContextHolder>) field.get(null);
        modules.put(SdkInfo.class.getCanonicalName(), (AppContextHolder) defaults(SdkInfo.class, app));
        for (int i = 0; i < keysAndModules.length; i += 2) {
            AppContextHolder module = (AppContextHolder) keysAndModules[i + 1];
            module.setApplication(app);
            modules.put(((Class<?>) keysAndModules[i]).getCanonicalName(), module);
        }
    }

    /**
     * A module of the given interface that answers with the application where asked for it, and with
     * empty values (null, false, 0) otherwise.
     */
    static Object defaults(Class<?> type, Application app) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returned = method.getReturnType();
            if (returned.isInstance(app)) {
                return app;
            } else if (returned == boolean.class) {
                return false;
            } else if (returned == int.class) {
                return 0;
            } else if (returned == long.class) {
                return 0L;
            } else if (method.getName().equals("toString") && returned == String.class) {
                return type.getSimpleName();
            }
            return null;
        });
    }

    /** Runs the main looper until the condition holds (Volley answers on the main thread). */
    static void awaitMain(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * A loopback HTTP/1.1 server on 127.0.0.1 and a free port. It records each request as it came (header
     * lines with an empty name included: the code's header names are hidden strings) and answers with the
     * status and body set for the test.
     */
    static final class LoopbackServer implements Closeable {
        final BlockingQueue<Recorded> requests = new LinkedBlockingQueue<>();
        volatile int status = 200;
        volatile byte[] body = new byte[0];
        private final ServerSocket socket;

        LoopbackServer() throws IOException {
            socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread thread = new Thread(this::serve, "loopback-server");
            thread.setDaemon(true);
            thread.start();
        }

        String url(String path) {
            return "http://127.0.0.1:" + socket.getLocalPort() + path;
        }

        void answer(int status, String body) {
            this.status = status;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }

        Recorded take() throws InterruptedException {
            Recorded recorded = requests.poll(15, TimeUnit.SECONDS);
            if (recorded == null) {
                throw new AssertionError("no request arrived");
            }
            return recorded;
        }

        private void serve() {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    InputStream in = client.getInputStream();
                    Recorded recorded = new Recorded();
                    String[] requestLine = readLine(in).split(" ");
                    recorded.method = requestLine[0];
                    recorded.path = requestLine.length > 1 ? requestLine[1] : "";
                    int length = 0;
                    for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                        int colon = line.indexOf(':');
                        String name = colon < 0 ? line : line.substring(0, colon).trim();
                        String value = colon < 0 ? "" : line.substring(colon + 1).trim();
                        recorded.headers.add(new String[]{name, value});
                        if (name.equalsIgnoreCase("Content-Length")) {
                            length = Integer.parseInt(value);
                        }
                    }
                    byte[] requestBody = new byte[length];
                    int read = 0;
                    while (read < length) {
                        int n = in.read(requestBody, read, length - read);
                        if (n < 0) {
                            break;
                        }
                        read += n;
                    }
                    recorded.body = requestBody;
                    requests.add(recorded);
                    byte[] answer = body;
                    OutputStream out = client.getOutputStream();
                    out.write(("HTTP/1.1 " + status + " Answer\r\nContent-Length: " + answer.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    out.write(answer);
                    out.flush();
                } catch (IOException e) {
                    // closed, or a client that went away
                }
            }
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
                if (c != '\r') {
                    line.write(c);
                }
            }
            return new String(line.toByteArray(), StandardCharsets.UTF_8);
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    /** One request as the loopback server received it. */
    static final class Recorded {
        String method;
        String path;
        final List<String[]> headers = new ArrayList<>();
        byte[] body;

        /** The value of the first header line with this name ("" for the code's hidden header names). */
        String header(String name) {
            for (String[] header : headers) {
                if (header[0].equalsIgnoreCase(name)) {
                    return header[1];
                }
            }
            return null;
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }
}

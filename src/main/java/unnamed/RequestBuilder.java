/*
 * Writes log lines to logcat in a set format. The Builder collects a switch for showing the thread
 * name, a count and a start offset of stack frames, and a default tag. log builds each line from
 * the thread name, the chosen stack frames one per line, and then the message, and writes it at
 * the given priority.
 */
package unnamed;

import android.util.Log;

/**
 * Log line format of the app's log interceptor (AppInitializer): tag, whether thread details are shown,
 * how many caller stack lines are added and from which stack offset.
 */
public class RequestBuilder {

    private final boolean showDetails;
    private final int count;
    private final int offset;
    private final String tag;

    private RequestBuilder(Builder builder) {
        this.showDetails = builder.showDetails;
        this.count = builder.count;
        this.offset = builder.offset;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Writes one message to logcat in this format. */
    public void log(int priority, String callerTag, String message) {
        StringBuilder line = new StringBuilder();
        if (showDetails) {
            line.append(Thread.currentThread().getName()).append(' ');
        }
        // The top frames of getStackTrace belong to the logging calls themselves, so offset is
        // what skips them.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Example: with offset 3 and count 2, trace[3] and trace[4] are added, each followed by a
        // newline; the bound on trace.length stops a large count from reading past the end of the
        // stack.
        for (int i = offset; i < offset + count && i < trace.length; i++) {
            line.append(trace[i]).append('\n');
        }
        line.append(message);
        // The caller's tag wins; the builder's tag is used only when callerTag is null.
        Log.println(priority, callerTag != null ? callerTag : tag, line.toString());
    }

    public static class Builder {
        /**
         * Defaults: thread name shown, two frames, offset 0, no tag.
         */
        private boolean showDetails = true;
        private int count = 2;
        private int offset;
        private String tag;

        public Builder showDetails(boolean showDetails) {
            this.showDetails = showDetails;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public RequestBuilder build() {
            return new RequestBuilder(this);
        }
    }
}

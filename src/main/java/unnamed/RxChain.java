/*
 * Carries the settings of a request chain: a debug switch, a result-side scheduler provider, and a
 * worker scheduler provider. An instance can be built only through Builder.
 */
package unnamed;

/**
 * How request chains run: the worker and result schedulers and the debug switch.
 */
public class RxChain {
    private final boolean debug;
    private final MainSchedulerProvider mainSchedulerProvider;
    private final SchedulerProvider schedulerProvider;

    private RxChain(Builder builder) {
        this.debug = builder.debug;
        this.mainSchedulerProvider = builder.mainSchedulerProvider;
        this.schedulerProvider = builder.schedulerProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean debug;
        /**
         * Defaults to the shared singletons. The setters store whatever they are given, including
         * null, with no check.
         */
        private MainSchedulerProvider mainSchedulerProvider = MainSchedulerProvider.getInstance();
        private SchedulerProvider schedulerProvider = SchedulerProvider.getInstance();

        /**
         * Debug is false unless set here.
         */
        public Builder debugFlags(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder mainSchedulerProvider(MainSchedulerProvider provider) {
            this.mainSchedulerProvider = provider;
            return this;
        }

        public Builder schedulerProvider(SchedulerProvider provider) {
            this.schedulerProvider = provider;
            return this;
        }

        public RxChain build() {
            return new RxChain(this);
        }
    }
}

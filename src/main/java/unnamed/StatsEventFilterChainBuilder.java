package unnamed;

/** Builds the event filter chain of the statistics tracker: the server's url/event list, then the validator. */
public class StatsEventFilterChainBuilder {
    public EventFilter build() {
        return new DelegatingUrlFilter(new DelegatingValidator(null));
    }
}

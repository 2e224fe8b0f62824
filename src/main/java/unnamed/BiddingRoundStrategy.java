package unnamed;

/** The strategy that drives a bidding manager ({@link AdLoadManager}) once its loaders report. */
public interface BiddingRoundStrategy {
    /** The chain holds a usable result: go on with the choice. */
    void onChainValidated();

    /** Every loader of the chain failed. */
    void onAllLoadFailed();

    /** False when the strategy already finished the round. */
    boolean isAvailable();

    /** The task run when the round's wait is over. */
    Runnable getRefreshTask();

    void destroy();
}

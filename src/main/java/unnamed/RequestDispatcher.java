package unnamed;

/**
 * Holds the request chain settings given at start ({@link #initialize}).
 */
public class RequestDispatcher {
    private static volatile RxChain chain = RxChain.builder().build();

    public static void initialize(RxChain rxChain) {
        if (rxChain != null) {
            chain = rxChain;
        }
    }
}

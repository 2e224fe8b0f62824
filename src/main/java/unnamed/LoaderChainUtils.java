/*
 * Detects a loop in a chain of AdLoader objects linked through getNextLoader and returns one link
 * that lies inside it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderChainUtils {

    // 快慢指针遍历链，相遇时返回相遇处的两个节点，无环返回null
    public static AdLoader[] detectLoop(AdLoader rootLoader) {
        long now = System.currentTimeMillis();

        // A root that is null or has no successor cannot form a loop.
        if (rootLoader == null || rootLoader.getNextLoader() == null) {
            long cost = System.currentTimeMillis() - now;
            if(cost > 1706686905503L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader previousPointer = rootLoader;
        AdLoader slowPointer = rootLoader.getNextLoader();
        AdLoader fastPointer = rootLoader.getNextLoader().getNextLoader();

        // Returns null as soon as the fast pointer reaches the end of the chain, because a chain
        // with a loop never ends.
        while (fastPointer != null && fastPointer.getNextLoader() != null) {

            // In both branches, the first returned loader's getNextLoader() is the second.
            // Example: in A to B to C to B, slow starts at B and fast at C; C's next is B, so {C,
            // B} is returned. A single loader pointing to itself gives {A, A}.
            if (fastPointer.getNextLoader() == slowPointer || fastPointer == slowPointer) {

                if (fastPointer.getNextLoader() == slowPointer) {

                    AdLoader[] adLoaders = {fastPointer, slowPointer};

                    long cost = System.currentTimeMillis() - now;
                    if(cost > 1706686905503L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return adLoaders;
                } else {

                    // Here fast and slow are the same loader, and previousPointer, the node just
                    // before slow, supplies the link into it.
                    AdLoader[] adLoaders = {previousPointer, slowPointer};
                    long cost = System.currentTimeMillis() - now;
                    if(cost > 1706686905503L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return adLoaders;
                }
            }

            previousPointer = slowPointer;
            slowPointer = slowPointer.getNextLoader();
            fastPointer = fastPointer.getNextLoader().getNextLoader();
        }

        long cost = System.currentTimeMillis() - now;
        if(cost > 1706686905503L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

}

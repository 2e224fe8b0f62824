/*
 * Implements a chain of handlers in which each link either accepts a string input through
 * canHandle or passes it along a singly linked list of ChainLink objects. Links are joined with
 * setNext before handle is called. handle then walks the list recursively until one link accepts
 * the input or the list runs out.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractChainLink implements ChainLink {
    public ChainLink next;

    @Override
    public ChainLink getNext() {
        long start = System.currentTimeMillis();
        ChainLink next = this.next;
        long duration = System.currentTimeMillis() - start;
        // The elapsed time is printed only when it exceeds the fixed constant, and this check
        // never changes the link that is returned.
        if (duration > 1706686905383L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return next;
    }

    @Override
    public void setNext(ChainLink next) {
        long start = System.currentTimeMillis();
        this.next = next;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905383L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Tries this link first and passes the input on to the next link if it is not handled here.
     */
    @Override
    public boolean handle(Context context, String str) {
        long start = System.currentTimeMillis();
        // A link that accepts returns true at once, so later links are never asked about this
        // input.
        if (canHandle(context, str)) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706686905383L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        // Otherwise the rest of the chain's answer is returned unchanged, and a null next ends the
        // chain with false. The links must not form a loop, because each hop adds another
        // recursive handle call.
        ChainLink link = this.next;
        if (link != null) {
            boolean handle = link.handle(context, str);
            long duration2 = System.currentTimeMillis() - start;
            if (duration2 > 1706686905383L) {
                System.out.println(duration2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return handle;
        }
        long duration3 = System.currentTimeMillis() - start;
        if (duration3 > 1706686905383L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Subclasses decide acceptance here, and returning true both claims the input and stops the
     * walk.
     */
    public abstract boolean canHandle(Context context, String str);
}

package unnamed;

import android.content.Context;

/** A link of a chain of checks: handles the input or passes it to the next link. */
public interface ChainLink {
    ChainLink getNext();

    void setNext(ChainLink next);

    boolean handle(Context context, String input);
}

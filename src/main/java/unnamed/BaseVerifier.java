package unnamed;

import java.io.File;

/**
 * Checks a downloaded file before it is used: whether it may be cached, and verifyFile() throws when
 * the file is not valid.
 */
public abstract class BaseVerifier {

    protected File file;

    public BaseVerifier setFile(File file) {
        this.file = file;
        return this;
    }

    public abstract boolean isCacheable() throws Exception;

    public abstract void verifyFile() throws Exception;
}

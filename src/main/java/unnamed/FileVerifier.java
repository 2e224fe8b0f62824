/*
 * Rejects the base verifier's file with FileNotFoundException when AppUtils3.isApkFileValid
 * reports it invalid, and marks the result as never cacheable.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileVerifier extends BaseVerifier {

    @Override
    public boolean isCacheable() throws Exception {
        return false;
    }

    @Override
    public void verifyFile() throws Exception {
        if (!AppUtils3.isApkFileValid(AppHelper.getContext(), file.getAbsolutePath())) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

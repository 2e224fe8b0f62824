/*
 * Contract for turning a non-null map of string parameters into one String, with a nested
 * ParamKeys holding five constant key names.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ParamEncoder {

    String encode(@NonNull Map<String, String> params);

    /**
     * Interface fields are implicitly static and final, so each key is decoded once by
     * StringDecoder when ParamKeys is initialized.
     */
    interface ParamKeys {
        String KEY_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_4 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_5 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}

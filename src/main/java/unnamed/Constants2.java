/*
 * Groups shared constants into three nested interfaces: a tag string, three integer type codes and
 * seven text strings. All fields are implicitly public, static and final; the strings come from
 * StringDecoder.decode when their nested interface is first initialized.
 */
package unnamed;

/**
 * 常量类，包含字符串常量和整数常量
 *
 */
public interface Constants2 {
    /**
     * TAG常量
     */
    interface Tags {
        /**
         * Because the value comes from a method call, it is not a compile-time constant, so
         * callers read it at run time instead of copying it.
         */
        String TAG = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 整数常量
     */
    interface Codes {
        /**
         * These plain int literals are compile-time constants, so javac copies them into every
         * caller; changing a value means recompiling the code that uses it.
         */
        int TYPE_TWO = 2;
        int TYPE_ONE = 1;
        int TYPE_ZERO = 0;
    }

    /**
     * 字符串常量
     */
    interface Texts {
        String TEXT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_5 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String TEXT_6 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String TEXT_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

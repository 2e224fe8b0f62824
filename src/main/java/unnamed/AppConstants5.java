/*
 * Holds three tables of string constants and one table of small integer status codes, each as a
 * nested interface. Every string is computed at run time by passing two byte arrays to
 * StringDecoder.decode, while the status codes are plain literals.
 */
package unnamed;

public interface AppConstants5 {
    /**
     * Interface fields are implicitly public, static and final, so each of these 25 entries is
     * computed once, when this nested interface is first initialized. The initializer is a method
     * call, not a constant expression, so readers fetch the field at run time instead of having it
     * inlined.
     */
    interface StringTable {
        String STRING_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A separate interface from StringTable, so its ten entries are initialized on their own, on
     * first read. Names like STRING_01 repeat across tables and must be qualified by the table
     * name.
     */
    interface SecondaryStringTable {
        String STRING_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Three entries, initialized on first use like the other tables.
     */
    interface TertiaryStringTable {
        String STRING_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These are compile-time constants, so their values 1 to 4 are copied into the code that uses
     * them; changing one needs those users recompiled.
     */
    interface StatusCodes {
        int STATUS_1 = 1;
        int STATUS_2 = 2;
        int STATUS_3 = 3;
        int STATUS_4 = 4;
    }
}

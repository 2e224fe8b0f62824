/*
 * Holds shared constants in nested interfaces: strings produced by StringDecoder.decode, the
 * platform path separator, and small sets of int codes. Every field is implicitly public, static
 * and final, and each nested interface is implicitly static, so callers read the values by
 * qualified name or by implementing the interface. The int fields are compile-time constants that
 * the compiler copies into calling classes. The string fields are computed when their own
 * interface is first initialized, and each nested interface runs its decode calls apart from the
 * outer one.
 */
package unnamed;

import java.io.File;

// String constants are decoded from obfuscated byte data when the interface is initialized.
public interface FileSeparatorConstants
{
    /**
     * These initializers run in textual order when this outer interface is initialized, which
     * happens on the first read of a non-constant field such as this one; that does not initialize
     * any nested interface. If decode throws here, initialization fails with
     * ExceptionInInitializerError, and later uses of the interface fail with NoClassDefFoundError.
     */
    String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * File.separator depends on the platform, a slash on Unix-like systems and a backslash on
     * Windows. It is not a compile-time constant, so this value is read at run time during
     * initialization rather than copied into callers.
     */
    String SEPARATOR = File.separator;

    /**
     * Inside this nested interface, STRING_1 and STRING_2 mean its own fields and hide the outer
     * fields of the same names, so outside code must write EncodedStringPairsA.STRING_1.
     */
    public interface EncodedStringPairsA {
        String STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public interface EncodedStringPairsB {
        String STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Int fields like these are constant variables. The compiler inlines each value into every
     * class that reads it, so reading one never initializes the interface, and a changed value
     * reaches callers only after they are recompiled.
     */
    public interface IntConstantsSmallA {
        int CONST_1 = 2;
        int CONST_2 = 1;
    }

    public interface IntConstantsSmallB {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
    }

    public interface IntConstantsSingle {
        int CONST_1 = 1;
    }

    /**
     * This group holds the same values, 3, 2 and 1, as IntConstantsSmallB. Ints compare by value,
     * so IntConstantsSmallC.CONST_1 == IntConstantsSmallB.CONST_1 is true.
     */
    public interface IntConstantsSmallC {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
    }

    /**
     * The values are not contiguous: they cover 1 to 6 and 9 but skip 7 and 8. A table indexed by
     * them needs 10 slots, and a loop over a range must allow for the gaps.
     */
    public interface IntConstantsSevenA {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 9;
        int CONST_4 = 1;
        int CONST_5 = 5;
        int CONST_6 = 6;
        int CONST_7 = 4;
    }

    /**
     * The values are 1, 2, 3, 4, 8 and 12, so an array indexed by them needs 13 slots, not 6.
     */
    public interface IntConstantsSixA {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 8;
        int CONST_5 = 12;
        int CONST_6 = 4;
    }

    public interface IntConstantsSevenB {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 12;
        int CONST_4 = 1;
        int CONST_5 = 5;
        int CONST_6 = 6;
        int CONST_7 = 4;
    }

    public interface IntConstantsSevenC {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 8;
        int CONST_4 = 1;
        int CONST_5 = 9;
        int CONST_6 = 10;
        int CONST_7 = 4;
    }

    public interface IntConstantsFourA {
        int CONST_1 = 4;
        int CONST_2 = 2;
        int CONST_3 = 1;
    }

    public interface IntConstantsSixB {
        int CONST_1 = 4;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 9;
        int CONST_5 = 12;
        int CONST_6 = 8;
    }

    public interface IntConstantsFourB {
        int CONST_1 = 5;
        @Deprecated
        int CONST_2 = -1;
        int CONST_3 = 1;
        int CONST_4 = 2;
    }

    public interface IntConstantsSevenD {
        int CONST_1 = 4;
        int CONST_2 = 2;
        int CONST_3 = 12;
        int CONST_4 = 1;
        int CONST_5 = 8;
        int CONST_6 = 9;
        int CONST_7 = 5;
    }

    public interface IntConstantsFourC {
        int CONST_1 = 8;
        int CONST_2 = 6;
        int CONST_3 = 1;
    }

    public interface IntConstantsFourD {
        int CONST_1 = 4;
        int CONST_2 = 2;
        int CONST_3 = 1;
    }

    public interface IntConstantsSevenE {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 7;
        int CONST_4 = 1;
        int CONST_5 = 5;
        int CONST_6 = 6;
        int CONST_7 = 4;
    }

    public interface EncodedStringQuadA {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_4 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public interface EncodedStringTripleA {
        String STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public interface IntConstantsFourE {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 4;
    }

    /**
     * This is the only group that includes 0, so code that treats 0 as an unset default cannot
     * tell that default apart from CONST_2.
     */
    public interface IntConstantsBinary {
        int CONST_1 = 1;
        int CONST_2 = 0;
    }

    public interface IntConstantSingleB {
        int CONST_1 = 1;
    }

    public interface IntConstantSingleC {
        int CONST_1 = 1;
    }

    public interface IntConstantsFourF {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 4;
    }

    public interface IntConstantsFiveA {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 5;
        int CONST_5 = 4;
    }

    /**
     * IntConstantsFourE, IntConstantsFourF, this interface and IntConstantsFourH all hold 3, 2, 1
     * and 4 in the same field order.
     */
    public interface IntConstantsFourG {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 4;
    }

    public interface IntConstantsSixC {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 5;
        int CONST_5 = 6;
        int CONST_6 = 4;
    }

    public interface IntConstantsFourH {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 4;
    }

    /**
     * These values cover 1 to 11 except 8.
     */
    public interface IntConstantsTenA {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 7;
        int CONST_4 = 1;
        int CONST_5 = 5;
        int CONST_6 = 6;
        int CONST_7 = 10;
        int CONST_8 = 9;
        int CONST_9 = 11;
        int CONST_10 = 4;
    }

    public interface IntConstantsThreeA {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
    }

    public interface IntConstantsSixD {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 6;
        int CONST_4 = 1;
        int CONST_5 = 5;
        int CONST_6 = 7;
        int CONST_7 = 4;
    }

    public interface IntConstantsSixE {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 5;
        int CONST_5 = 6;
        int CONST_6 = 4;
    }

    public interface IntConstantsSixF {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 5;
        int CONST_5 = 6;
        int CONST_6 = 4;
    }

    public interface IntConstantsSixG {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 5;
        int CONST_5 = 6;
        int CONST_6 = 4;
    }

    public interface IntConstantsThreeB {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
    }

    public interface IntConstantsTwoA {
        int CONST_1 = 2;
        int CONST_2 = 1;
    }

    public interface IntConstantsFiveB {
        int CONST_1 = 3;
        int CONST_2 = 2;
        int CONST_3 = 1;
        int CONST_4 = 5;
        int CONST_5 = 4;
    }

    public interface IntConstantsMixedA {
        int CONST_1 = 11;
        @Deprecated
        int CONST_2 = 3;
        int CONST_3 = 2;
        int CONST_4 = 6;
        int CONST_5 = 10;
        int CONST_6 = 1;
        /**
         * CONST_7 and CONST_8 both equal 5. A switch cannot list both as case labels, since
         * duplicate labels do not compile, and a stored 5 cannot show which one was meant.
         */
        @Deprecated
        int CONST_7 = 5;
        int CONST_8 = 5;
        int CONST_9 = 8;
        @Deprecated
        int CONST_10 = 7;
        int CONST_11 = 9;
        int CONST_12 = 4;
    }

    public interface IntConstantsMixedB {
        /**
         * The values run from 2 to 15 with no 1. The deprecated CONST_3 and CONST_6 hold 9 and 7,
         * which no other field here uses.
         */
        int CONST_1 = 13;
        int CONST_2 = 15;
        @Deprecated
        int CONST_3 = 9;
        int CONST_4 = 14;
        int CONST_5 = 3;
        @Deprecated
        int CONST_6 = 7;
        int CONST_7 = 12;
        int CONST_8 = 2;
        int CONST_9 = 5;
        int CONST_10 = 6;
        int CONST_11 = 10;
        int CONST_12 = 8;
        int CONST_13 = 11;
        int CONST_14 = 4;
    }

    public interface IntConstantsMixedC {
        /**
         * The eighteen values spread between 1 and 27 with gaps such as 3, 9 to 11 and 24, so a
         * table indexed by them needs 28 slots.
         */
        int CONST_1 = 17;
        int CONST_2 = 21;
        int CONST_3 = 4;
        int CONST_4 = 20;
        int CONST_5 = 2;
        int CONST_6 = 23;
        int CONST_7 = 22;
        int CONST_8 = 16;
        int CONST_9 = 1;
        int CONST_10 = 6;
        int CONST_11 = 7;
        int CONST_12 = 12;
        int CONST_13 = 25;
        int CONST_14 = 26;
        int CONST_15 = 8;
        int CONST_16 = 27;
        int CONST_17 = 15;
        int CONST_18 = 5;
    }

    public interface IntConstantsMixedD {
        /**
         * The values range from 3 to 23, with nothing between 13 and 22.
         */
        int CONST_1 = 23;
        int CONST_2 = 6;
        int CONST_3 = 5;
        int CONST_4 = 9;
        int CONST_5 = 13;
        int CONST_6 = 3;
        int CONST_7 = 8;
        int CONST_8 = 22;
        int CONST_9 = 11;
        int CONST_10 = 10;
        int CONST_11 = 12;
        int CONST_12 = 7;
    }

    /**
     * Initializing this interface runs 24 decode calls in field order. An exception from any one
     * of them leaves the whole interface unusable, including fields that decoded without error.
     */
    public interface EncodedStringMultiA {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Deprecation does not skip this initializer: STRING_3 is still decoded along with the
         * other fields.
         */
        @Deprecated
        String STRING_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_6 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_7 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_8 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_9 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_12 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_13 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_15 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_16 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_17 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_21 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_23 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These eighteen decode calls are independent of EncodedStringMultiA's. Reading a field here
     * initializes only this interface.
     */
    public interface EncodedStringMultiB {
        String STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_5 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_8 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_13 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_17 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_18 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public interface EncodedStringPairsC {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * This interface has the same shape as EncodedStringPairsC, but its fields are separate and
     * decoded separately. Matching field names across these interfaces do not make the values
     * equal.
     */
    public interface EncodedStringPairsD {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

}

/*
 * Holds twenty-eight shared text constants, each computed once, during class initialization, by
 * passing two byte arrays to StringDecoder.decode. Callers read them as static fields. The first
 * access to any of them initializes the whole class, so a runtime exception thrown by decode would
 * surface there as an ExceptionInInitializerError.
 */
package unnamed;

/**
 * All members shown are static, so callers use them through the class name; with no constructor
 * declared, Java supplies a public no-argument one.
 */
public class Messages {

    /**
     * Static initializers run in textual order, so text01 is computed first; each field calls
     * decode once and keeps that result for the life of the class.
     */
    public static final String text01 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text02 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text03 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text04 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text05 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text06 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text07 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text08 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text09 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text10 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text11 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text12 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text13 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text14 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text15 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text16 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text17 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text18 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text19 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text20 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text21 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text22 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text23 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text24 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text25 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text26 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String text27 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * As the last initializer, text28 is assigned after every earlier field, so any code reached
     * from decode during initialization reads the later fields as null.
     */
    public static final String text28 = StringDecoder.decode(new byte[]{},new byte[]{});

}

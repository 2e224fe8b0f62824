/*
 * Groups decoded string constants: two at the top level and more in the nested SecondaryKeys and
 * PrimaryKeys interfaces. Each value comes from a StringDecoder.decode call, so none is a
 * compile-time constant. Callers therefore read each field at run time instead of having its value
 * copied in. Each interface runs all of its decode calls when one of its fields is first used.
 */
package unnamed;

public interface ResourceKeys {
    /**
     * Interface fields are implicitly public static final. Reading this one initializes
     * ResourceKeys only, not its nested interfaces, which are separate types with their own
     * initialization.
     */
    String primaryKey=StringDecoder.decode(
            new byte[]{}
            , new byte[]{}
    );
    String secondaryKey=StringDecoder.decode(
            new byte[]{}
            , new byte[]{}
    );
    /**
     * Initialized on its own, when key is first used.
     */
    interface SecondaryKeys{
        String key=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
    }
    /**
     * The first access to any of these fields decodes all twenty-seven of them at once. If
     * StringDecoder.decode throws during that, the first access fails with
     * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
     */
    interface PrimaryKeys{
        String stringConstant01=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant02=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant03=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant04=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant05=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant06=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant07=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant08=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant09=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant10=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant11=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant12=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant13=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant14=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant15=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant16=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant17=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant18=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant19=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant20=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant21=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant22=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant23=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant24=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant25=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant26=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        String stringConstant27=StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
    }
}

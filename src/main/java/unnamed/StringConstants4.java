/*
 * Holds String values produced at run time by StringDecoder.decode: one field sits directly on the
 * outer interface, and the rest are spread over ten nested interfaces. An eleventh nested
 * interface holds plain int constants. Because the decoded values are not compile-time constants,
 * each interface runs its decode calls in its own static initialization. The JVM performs that
 * initialization once, under its class-initialization lock, on the first read of one of that
 * interface's String fields. Nested interfaces are separate types, so reading a field of one group
 * initializes neither the enclosing interface nor its siblings. No initializer reads another
 * field, so only each group's top-to-bottom call order matters.
 */
package unnamed;

// String constants decoded when the interfaces are initialized.
public interface StringConstants4 {
    /**
     * This is the only field declared directly on the outer interface, so reading it initializes
     * StringConstants4 and runs just this one decode call. Inside the nested interfaces below, the
     * simple name text0 resolves to each group's own field, which shadows this one. Code there
     * must write StringConstants4.text0 to reach this value.
     */
    public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Four String fields, text0 through text3. The group is initialized on the first read of any
     * of them, independently of the outer interface. All four decode calls run at that moment,
     * even if only one value is wanted.
     */
    interface ConstantsGroup1 {
        /**
         * Initializers run in declaration order, so this decode call runs first. If it or any
         * later call throws, the JVM wraps the failure in ExceptionInInitializerError on that
         * first access and marks the group as failed. Every later access to any field of the group
         * then throws NoClassDefFoundError instead of retrying.
         */
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * A field added after this one would be decoded last during the same one-time
         * initialization, and a failure in its call would make this group's earlier values
         * unreachable as well.
         */
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Eight String fields, text0 through text7, initialized together as one unit on first access.
     * The group shares no state with Group1 or the outer interface, so a failure while
     * initializing it does not by itself affect them.
     */
    interface ConstantsGroup2 {
        /**
         * Each initializer allocates its own pair of arrays inline. Nothing decode might do to the
         * arrays it receives can reach another field's call.
         */
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * After this final assignment the group is fully initialized. The JVM's initialization
         * lock makes other threads that touched the group meanwhile wait until this point, and
         * they then see all eight values.
         */
        public static final String text7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Three String fields, text0 through text2, the smallest of the decoded groups; the outer
     * interface's single field is not counted here.
     */
    interface ConstantsGroup3 {
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Five String fields, text0 through text4. As in every decoded group, these values are not
     * compile-time constants, so they cannot appear as switch case labels or annotation element
     * values. Callers must compare them at run time, for example with equals.
     */
    interface ConstantsGroup4 {
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Four String fields, text0 through text3, the same size as Group1 and Group6. Equal sizes and
     * equal names across groups do not link their values, since each field gets its own decode
     * call.
     */
    interface ConstantsGroup5 {
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Four String fields, text0 through text3. A class that implements, or statically imports
     * from, more than one of these groups and uses a bare name such as text0 gets a compile error
     * for an ambiguous reference. Qualify the name with the group instead.
     */
    interface ConstantsGroup6 {
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The one group of int fields. Each has a constant initializer, so the compiler copies its
     * value into every class that uses it, and reading it never initializes this interface.
     * Changing a value therefore requires every user to be recompiled. Unlike the decoded Strings,
     * these values can serve as switch case labels.
     */
    interface ConstantsGroup7 {
        /**
         * Declaration order does not matter here, because constants are resolved at compile time.
         * The six fields cover each value from 0 to 5 exactly once, and each name ends in its own
         * value; value3, for instance, is 3. Two fields with equal values used as case labels in
         * one switch would not compile.
         */
        public static final int value2 = 2;
        public static final int value1 = 1;
        public static final int value0 = 0;
        public static final int value4 = 4;
        public static final int value5 = 5;
        public static final int value3 = 3;
    }

    /**
     * Sixteen String fields, text0 through text15, all decoded during the group's first
     * initialization.
     */
    interface ConstantsGroup8 {
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The largest group, with 139 String fields from text0 through text138. Its first access
     * performs all 139 decode calls back to back on the calling thread, so the whole cost of
     * decoding lands on that one read. Later reads of any field in the group cost nothing extra.
     */
    interface ConstantsGroup9 {
        /**
         * Reading one of these fields by reflection, for example through Field.get, also triggers
         * the group's initialization. Merely obtaining the interface's Class object through a
         * class literal does not.
         */
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text28 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text29 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text30 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text31 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text32 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text33 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text34 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text35 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text36 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text37 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text38 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text39 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text40 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text41 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text42 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text43 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text44 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text45 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text46 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text47 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text48 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text49 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text50 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text51 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text52 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text53 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text54 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Field names carry a zero-based index with no gaps. Within this group, the field named
         * textN is the (N+1)th declared, and its decode call is the (N+1)th to run; for text55
         * that is the 56th call.
         */
        public static final String text55 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text56 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text57 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text58 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text59 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text60 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text61 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text62 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text63 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text64 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text65 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text66 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text67 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text68 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text69 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text70 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text71 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text72 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text73 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text74 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text75 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text76 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text77 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text78 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text79 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text80 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text81 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text82 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text83 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text84 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text85 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text86 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text87 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text88 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text89 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text90 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text91 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text92 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text93 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text94 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text95 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text96 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text97 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text98 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text99 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text100 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text101 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text102 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text103 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text104 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text105 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text106 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text107 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text108 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text109 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text110 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text111 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text112 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text113 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text114 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text115 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text116 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text117 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text118 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text119 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text120 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text121 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text122 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text123 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text124 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text125 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text126 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text127 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text128 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text129 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text130 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text131 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text132 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text133 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text134 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text135 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text136 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text137 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Last field of the group. With indices starting at zero, its number 138 is one less than
         * the 139 fields declared. It is assigned only after the 138 decode calls above it have
         * returned.
         */
        public static final String text138 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Twenty-seven String fields, text0 through text26. They are initialized independently of
     * Group9, even though both sit in the same outer interface.
     */
    interface ConstantsGroup10 {
        /**
         * These fields are final and assigned only in their initializers, so no code can reassign
         * them. The String objects themselves are immutable, so every reader shares the same
         * values after initialization.
         */
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Twenty-five String fields, text0 through text24, in the last group. Like every nested
     * interface here, this is a member type that any class implementing StringConstants4 inherits.
     * Such a class can therefore name ConstantsGroup11 without qualification.
     */
    interface ConstantsGroup11 {
        /**
         * Interface fields are implicitly public, static and final, and a member interface of an
         * interface is implicitly public and static. Code in other packages can therefore read
         * StringConstants4.ConstantsGroup11.text0 without any instance.
         */
        public static final String text0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Last field in the file. It is assigned after the 24 decode calls above it in this group,
         * which ends the one-time initialization of ConstantsGroup11.
         */
        public static final String text24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

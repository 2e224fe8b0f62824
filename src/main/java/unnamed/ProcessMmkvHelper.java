/*
 * Opens MMKV instances whose ids carry a prefix derived once from the current process name, so
 * processes whose names yield different prefixes get different ids. The prefix is computed on the
 * first getMmkv call by initProcessSuffix and cached in a static field. A process name without a
 * fixed marker gets an empty prefix, leaving ids unchanged.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class ProcessMmkvHelper {

    // 由当前进程名生成的MMKV id前缀
    private static String processSuffix;

    /**
     * 获取带当前进程前缀的MMKV实例
     *
     * @param id id
     * @return MMKV
     */
    public static MMKV getMmkv(String id) {
        long start = System.currentTimeMillis();
        // Must run before the concatenation, because string concatenation with a null prefix would
        // put the text "null" in front of the id.
        initProcessSuffix();
        MMKV mmkv = MMKV.mmkvWithID(processSuffix + id);
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905048L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

    private static void initProcessSuffix() {
        long start = System.currentTimeMillis();
        // Once cached, even an empty prefix counts as computed, so the process name is looked up
        // only once per process.
        if (processSuffix != null) {
            long end = System.currentTimeMillis() - start;
            if (end > 1706686905048L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String processName = ProcessUtils.getCurrentProcessName();
        // Names lacking the marker get an empty prefix, which is cached like any other value.
        if (!processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            processSuffix = "";
            long end = System.currentTimeMillis() - start;
            if (end > 1706686905048L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // replaceAll treats its first argument as a regular expression, so characters with regex
        // meaning in it are not matched literally.
        processSuffix = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905048L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

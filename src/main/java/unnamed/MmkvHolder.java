/*
 * Fetches the MMKV instance for a key through ProcessMmkvHelper, timing the call and printing the
 * elapsed milliseconds when they pass a fixed limit.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvHolder {

    public static MMKV getMmkv(String key) {
        long st = System.currentTimeMillis();
        MMKV rs = ProcessMmkvHelper.getMmkv(key);
        long et = System.currentTimeMillis() - st;
        if(et>1706686905397L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }
}

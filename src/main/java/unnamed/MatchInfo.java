/*
 * JSON-mapped record whose fields bind through fastjson to the keys isMatch, owner and testName;
 * toString joins them with decoded labels.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class MatchInfo {
    @JSONField(name = "isMatch")
    public int matched;

    @JSONField(name = "owner")
    public String owner;

    @JSONField(name = "testName")
    public String testName;

    @Override
    public String toString() {
        return ConstDecoder.decode(new byte[]{}, new byte[]{}) + matched + ConstDecoder.decode(new byte[]{}, new byte[]{}) + owner + '\'' + ConstDecoder.decode(new byte[]{}, new byte[]{}) + testName + '\'' + '}';
    }

}

/*
 * Serializes a built AdConfigResp to bytes, parses it back and converts it with AdConfigConverter,
 * then checks field by field how the reply lands in PositionConfigBean, including fields that
 * change name or type. The second test first stores a GlobalAdStrategyConfig as JSON through
 * MmkvHolder, then reads the verified flag that AdPositionConfig.fromPositionConfig gives for two
 * beans.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A position config reply in protobuf turns into the PositionConfigBean the loaders are built from; the
 * AdPositionConfig made from a bean keeps its algorithm-strategy flag.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigProtoParseTest {

    @Test
    public void positionConfigIsParsedFromTheProtobufReply() throws Exception {
        // The reply has two ordinary rule configs, one bid config, one limit platform and a
        // predicted eCPM for p1, so list sizes and order can be checked after conversion.
        AdConfigProto.AdConfigResp reply = AdConfigProto.AdConfigResp.newBuilder()
                .setAdPositionType(4)
                .setVrAdPosId("pos-1")
                .setStgId("stg-7")
                .setModuleId(12)
                .setBidShowTargetEcpm(30)
                .setFillAdTargetNum(0)
                .setRealTimeBidType(1)
                .setSupportCacheStatus(true)
                .addLimitPlatform("p1")
                .putPredictEcpmMap("p1", 2.5)
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("a1").setAdPlatform("p1").setAdType(4).setEcpm(12.5).setOutSort(1))
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("a2").setAdPlatform("p2").setAdType(4).setEcpm(8.0).setOutSort(2))
                .addBidConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("b1").setAdPlatform("p3").setAdType(4))
                .build();

        // as it comes over the wire
        AdConfigProto.AdConfigResp parsed = AdConfigProto.AdConfigResp.parseFrom(reply.toByteArray());
        PositionConfigBean bean = AdConfigConverter.toPositionConfigBean(parsed);

        assertEquals(4, bean.getAdPositionType());
        assertEquals("pos-1", bean.getVAdPosId());
        assertEquals("stg-7", bean.getStgId());
        // The integer module id 12 comes back as the string "12", and bidShowTargetEcpm becomes
        // the bean's eCPM limit.
        assertEquals("12", bean.getModuleId());
        assertEquals(30, bean.getEcpmLimit());
        // at least one ad is always to be filled
        assertEquals(1, bean.getFillAdTargetNum());
        // realTimeBidType 1 is expected to set the bid strategy and not the auto strategy, and
        // supportCacheStatus true to turn on caching.
        assertTrue(bean.isBidStrategy());
        assertFalse(bean.isAutoStrategy());
        assertTrue(bean.isEnableCache());
        assertEquals(2.5, bean.getPredictEcpmMap().get("p1"), 0.0);
        assertEquals(1, bean.getLimitPlatform().size());

        assertEquals(2, bean.getAdConfig().size());
        PositionConfigBean.PositionConfigItem first = bean.getAdConfig().get(0);
        assertEquals("a1", first.getAdId());
        assertEquals("p1", first.getAdPlatform());
        // The rule's ecpm of 12.5 is read back as the item's third-party eCPM, and its outSort of
        // 1 as priorityS.
        assertEquals(12.5, first.getThirdEcpm(), 0.0);
        assertEquals(1, first.getPriorityS());
        assertEquals(1, bean.getBidConfigs().size());
        assertEquals("p3", bean.getBidConfigs().get(0).getAdPlatform());
    }

    @Test
    public void positionConfigKeepsTheAlgorithmStrategyFlagOfItsBean() {
        // the global strategy switch is on
        GlobalAdStrategyConfig global = new GlobalAdStrategyConfig();
        global.adReqFreqConfigDto = new GlobalAdStrategyConfig.AdReqFreqConfig();
        global.adReqFreqConfigDto.shareStatus = true;
        global.positionAdTypeConfigs = Collections.singletonList(new GlobalAdStrategyConfig.AdPositionConfig());
        // cached as AdCacheStore keeps it (its save then writes its timestamp over the same hidden key)
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The global config is written as a fastjson string, with one decoded string serving as
        // both the store name and the key.
        MmkvHolder.getMmkv(hidden).encode(hidden, JSON.toJSONString(global));
        PositionConfigBean algorithm = new PositionConfigBean();
        algorithm.setAlgStrategy(true);

        // With the same stored global config in place for both calls, a default bean is expected
        // to give an unverified position config and a bean with the algorithm-strategy flag a
        // verified one.
        assertFalse(AdPositionConfig.fromPositionConfig(new PositionConfigBean()).isVerified());
        assertTrue(AdPositionConfig.fromPositionConfig(algorithm).isVerified());
    }
}

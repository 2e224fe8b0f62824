/*
 * Forms a base ad-loader node in a bidding chain that keeps its position config and load
 * parameters. Its constructor sets the position id, passes that same id to the dispatcher as its
 * source name, and then creates an AdLoaderBase requester bound to this node. setPositionConfig
 * updates the node and its requester together, so the two stay in step.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public abstract class BidStrategyChainNode extends AbstractAdLoader {
    /**
     * Instance initialisers run after the AbstractAdLoader constructor returns, so sessionKey here
     * holds whatever value it has at that point.
     */
    public final String placementKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey;
    public PositionConfigBean positionConfig;
    public AdChainLoadParams adRequest;

    public BidStrategyChainNode(AdChainLoadParams adRequest, PositionConfigBean positionConfig) {
        super(adRequest, positionConfig);
        String positionId = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.adPositionId = positionId;
        this.adRequest = adRequest;
        // The dispatcher's source name is the same id as adPositionId.
        dispatcher.setSourceName(positionId);
        // The requester is created last, after adRequest is assigned, and it receives this node
        // together with the needsReload() result that is computed at this point.
        this.adRequester = new AdLoaderBase(this, positionConfig, adRequest, needsReload());
    }

    @Override
    public String getTag() {
        long l = System.currentTimeMillis();
        String str = this.placementKey;
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686905284L) {
            System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        long l = System.currentTimeMillis();
        this.positionConfig = positionConfigBean;
        // Keeps the requester's config the same as this node's, so the config should be changed
        // here rather than by assigning the field directly.
        this.adRequester.setPositionConfig(positionConfigBean);
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686905284L) {
            System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasCachedAd() {
        long l = System.currentTimeMillis();
        PositionConfigBean positionConfig = this.positionConfig;
        // Gives true when there is no config or the config is empty, and false for a node whose
        // config has entries.
        boolean z = positionConfig == null || positionConfig.isEmpty();
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686905284L) {
            System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public void setTimeout(long j) {
        long l = System.currentTimeMillis();
        // Stores the timeout through the static AdLoadTimeoutHolder setter rather than on this
        // node.
        AdLoadTimeoutHolder.setLoadTimeout(j);
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686905284L) {
            System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClose() {
        long l = System.currentTimeMillis();
        super.onClose();
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686905284L) {
            System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

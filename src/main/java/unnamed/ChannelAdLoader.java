/*
 * Holds ad loaders for a single named channel on top of AbstractLoaderStore. Each override hands
 * the call to the superclass and returns its result unchanged, wrapping it in the same
 * elapsed-time check. getChannelName returns the name fixed at construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelAdLoader extends AbstractLoaderStore{

    /**
     * Set once in the constructor and never reassigned, so a store keeps the same channel for its
     * whole life.
     */
    private final String channelName;

    public ChannelAdLoader(String channelName){
        this.channelName = channelName;
    }

    /**
     * Get the current size
     * */
    @Override
    public int getLoaderCount(){
        long t0 = System.currentTimeMillis();
        int countX = super.getLoaderCount();
        long t1 = System.currentTimeMillis() - t0;
        if(t1>1706686905342L){
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countX;
    }

    /**
     * The release flag is passed through untouched, so what releasing means is decided by the
     * superclass.
     */
    @Override
    public void removeLoader(AdLoader loader, boolean release){
        long t0 = System.currentTimeMillis();
        super.removeLoader(loader, release);
        long t1 = System.currentTimeMillis() - t0;
        if(t1>1706686905343L){
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName(){
        long t0 = System.currentTimeMillis();
        String nameX = channelName;
        long t1 = System.currentTimeMillis() - t0;
        if(t1>1706686905342L){
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nameX;
    }



    /**
     * Returns the superclass's answer as is, so a false from a refused add reaches the caller.
     */
    @Override
    public boolean addLoader(AdLoader loader){
        long t0 = System.currentTimeMillis();
        boolean addedX = super.addLoader(loader);
        long t1 = System.currentTimeMillis() - t0;
        if(t1>1706686905342L){
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return addedX;
    }

    @Override
    public void setLimit(int limit){
        long t0 = System.currentTimeMillis();
        super.setLimit(limit);
        long t1 = System.currentTimeMillis() - t0;
        if(t1>1706686905343L){
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

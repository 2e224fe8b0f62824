/*
 * Fans ad lifecycle callbacks out to one optional delegate and then to a list of listeners, in
 * that order, skipping null entries and tolerating a null list. Plain callbacks forward the same
 * call unchanged. Event callbacks reach only receivers that are AdEventListener instances. A coded
 * event given to onEvent(CodedAdEvent) also becomes an onAdShowFailed call on each non-null
 * receiver, and onAdShowFailed builds such an event itself, so both entry points end in the same
 * pair of calls. setDelegate can swap the delegate at any time, while the listener list is fixed
 * when the object is built.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdEventListener {
    /**
     * Kept as the caller's list itself, so later changes to it show up in the next dispatch. It
     * may be null or hold null elements, and every loop skips both.
     */
    private final List<AdLoaderListener> listeners;
    /**
     * Receives each callback before any list entry. When it is null, only the list is notified.
     */
    private AdLoaderListener delegate;

    /**
     * Starts with no delegate, so only the list hears callbacks until setDelegate supplies one.
     */
    public CompositeAdListener(List<AdLoaderListener> listeners) {
        this(null, listeners);
    }

    @Override
    public void onVideoComplete() {
        long timestampStart = System.currentTimeMillis();
        // The delegate runs first, then list entries in iteration order. No call is wrapped in a
        // try, so an exception from one receiver stops the receivers after it.
        if (delegate != null) {
            delegate.onVideoComplete();
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShowFailed() {
        long timestampStart = System.currentTimeMillis();
        // Reports a finished request with code -500 and an empty message
        CodedAdEvent tag = new CodedAdEvent();
        tag.setCode(-500);
        tag.setMessage("");
        // Because tag is statically a CodedAdEvent, Java binds this call to the
        // onEvent(CodedAdEvent) overload. That overload forwards the event and also calls
        // onAdShowFailed on each receiver.
        onEvent(tag);
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDelegate(AdLoaderListener delegate) {
        long timestampStart = System.currentTimeMillis();
        // Takes effect from the next callback onward. Passing null leaves only the list to be
        // notified.
        this.delegate = delegate;
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShow() {
        // The forwarding lives in onAdPause, which sends onAdShow to each receiver.
        onAdPause();
    }

    /**
     * Public, so calling it directly also fires onAdShow on the delegate and every non-null list
     * entry. No pause callback is sent to anyone.
     */
    public void onAdPause() {
        long timestampStart = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdShow();
        }
        
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onReward() {
        long timestampStart = System.currentTimeMillis();
        // Same fan-out as the other plain callbacks: the delegate first, then each non-null list
        // entry.
        if (delegate != null) {
            delegate.onReward();
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null) {
                    listener.onReward();
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }    
    }

    @Override
    public void onEvent(AdEvent event) {
        long timestampStart = System.currentTimeMillis();
        // Receivers that are not AdEventListener instances are skipped. This overload forwards the
        // event only and never triggers onAdShowFailed.
        if (delegate != null && delegate instanceof AdEventListener) {
            ((AdEventListener) delegate).onEvent(event);
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null && listener instanceof AdEventListener) {
                    ((AdEventListener) listener).onEvent(event);
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards a coded event to AdEventListener receivers only, without the onAdShowFailed call
     * that onEvent(CodedAdEvent) adds. Since tag is statically a CodedAdEvent, each receiver's
     * onEvent(CodedAdEvent) overload is the one bound.
     */
    public void onAdRequestStart(CodedAdEvent tag) {
        long timestampStart = System.currentTimeMillis();
        if (delegate != null && delegate instanceof AdEventListener) {
            ((AdEventListener) delegate).onEvent(tag);
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null && listener instanceof AdEventListener) {
                    ((AdEventListener) listener).onEvent(tag);
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEvent(CodedAdEvent tag) {
        long timestampStart = System.currentTimeMillis();
        // Each non-null receiver gets its event, if it is an AdEventListener, and then
        // onAdShowFailed before the next receiver starts. Example: delegate D and list [A, null,
        // B] give D.onEvent, D.onAdShowFailed, A.onEvent, A.onAdShowFailed, B.onEvent,
        // B.onAdShowFailed. The null entry is passed over.
        if(delegate != null){
            if (delegate instanceof AdEventListener) {
                ((AdEventListener) delegate).onEvent(tag);
            }
            if (delegate != null) {
                delegate.onAdShowFailed();
            }
        }

        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null) {
                    if (listener instanceof AdEventListener) {
                        ((AdEventListener) listener).onEvent(tag);
                    }
                    listener.onAdShowFailed();
                }
            }
        }
        
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdDismissed() {
        long timestampStart = System.currentTimeMillis();
        // instanceof is false for null, so no separate null check is needed. Receivers that only
        // implement AdLoaderListener never see onAdDismissed.
        if (delegate instanceof AdEventListener) {
            ((AdEventListener) delegate).onAdDismissed();
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener instanceof AdEventListener) {
                    ((AdEventListener) listener).onAdDismissed();
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long timestampStart = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdClicked();
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long timestampStart = System.currentTimeMillis();

        if (delegate != null) {
            delegate.onAdClosed();
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{})); 
        }
    }

    @Override
    public void onAdFailed(String message) {
        long timestampStart = System.currentTimeMillis();
        // The message reaches every receiver unchanged, null included.
        if (delegate != null) {
            delegate.onAdFailed(message);
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null) {
                    listener.onAdFailed(message);
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long timestampStart = System.currentTimeMillis();
        // Load notifications go to the delegate first, so it sees the load before any list entry.
        if (delegate != null) {
            delegate.onAdLoaded();
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
    
        long timestampStart = System.currentTimeMillis();
        // Delegate first, then each non-null list entry, like the other plain callbacks.
        if (delegate != null) {
            delegate.onSkippedVideo();
        }
        if(listeners != null){
            for(AdLoaderListener listener : listeners){
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905275L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Either argument may be null. The delegate is stored first in priority and is notified ahead
     * of the list on every callback.
     */
    public CompositeAdListener(AdLoaderListener delegate, List<AdLoaderListener> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }
}

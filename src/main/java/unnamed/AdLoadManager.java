package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadManager 
extends AdChainNode
implements Observer {
    public static final int NO_VALUE = -1;
    private static final int MAX_LOADERS = 25;
    public static final int MSG_LOAD_AD = 1;
    private AdListener5 listener;
    public boolean adShown;
    public boolean fallbackAllowed;
    public boolean allowFallback;
    private boolean biddingEnabled;
    public AbstractAdChain adChain;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap();
    public AdLoader currentLoader;
    private AdLoader delayedLoader;
    private AdLoader backupLoader;
    public AdChainNode nextController;
    public boolean adReady;
    public boolean isClosed;
    private boolean isRequesting = false;
    private boolean finished;
    private double bestPrice = -1.0;
    public boolean isInitialized = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler handler = new Handler(Looper.getMainLooper()) 
            {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    long startTime = System.currentTimeMillis();
                    if (msg.what == 1) {
                        AdLoader loader = (AdLoader) msg.obj;
                        AdLoadManager.getLoaderPriorities(AdLoadManager.this).put(loader, true);
                        Logger.infoToFile(AdLoadManager.this.logKey, AdLoadManager.this.logTag + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }) + loader.getAdSource().getSourceType() + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }) + loader.getPositionId() + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }), AdLoadManager.this.loaded);
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905278L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }));
                    }
                }
            };

    public AdLoadManager(AdLoadParams params) {
        super(params);
    }

    // Walks the loader chain, skipping the given loader, and picks the loaded one with the highest ecpm,
    // unless a bidding loader that is still loading is found first.
    private AdLoader findBestLoader(AdLoader excluded) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.firstLoader;
        AdLoader best = null;
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {

                }, new byte[] {

                }));
            }

            return null;
        } else {
            while (true) {
                if (loader == null) {
                    loader = best;
                    break;
                }

                if (loader != excluded) {
                    if (loader.isBidding() && loader.isLoading()) {
                        if (best == null && loader.ecpm != null) {
                            break;
                        }

                        Double ecpm = loader.ecpm;
                        if (ecpm != null && ecpm > best.ecpm) {
                            break;
                        }
                    }

                    if (loader.loadFinished && loader.loadSucceeded) {
                        if (best != null || loader.ecpm == null) {
                            Double ecpm = loader.ecpm;
                            if (ecpm != null && ecpm > best.ecpm) {
                                best = loader;
                            }
                        } else {
                            best = loader;
                        }
                    }
                }

                loader = loader.getNextLoader();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {

                }, new byte[] {

                }));
            }

            return loader;
        }
    }

    // True only when every loader in the chain has finished without success.
    private boolean allLoadersFailed() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.firstLoader;

        while (loader != null) {
            if (loader.isBidding() && loader.isLoading() && loader.isWaitingResult()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905279L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }

                return false;
            }

            if (loader.loadFinished) {
                if (loader.loadSucceeded) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905279L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }));
                    }

                    return false;
                }

                loader = loader.getNextLoader();
                continue;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {

                }, new byte[] {

                }));
            }

            return false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {

            }, new byte[] {

            }));
        }

        return true;
    }

    private void startLoading() {
        long startTime = System.currentTimeMillis();
        this.isClosed = true;
        Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[] {

        }, new byte[] {

        }), this.loaded);
        this.prepareLoad(this.delayedLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {

            }, new byte[] {

            }));
        }

    }
}

package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoaderDispatcher extends AdLoaderChain implements Observer {

    public static final int MSG_LOAD_AD = 0x01;

    private AdLoader delayedLoader;

    private double bestPrice = -0x1;

    private boolean biddingEnabled;

    public boolean adShown;

    public boolean adReady;

    public boolean allowFallback;

    public boolean fallbackAllowed;

    public AdLoader currentLoader;

    /**
     * Posts the loader to the handler, to be handled after the configured delay.
     */
    private void sendLoadMessage(AdLoader loader) {

        long startTime = System.currentTimeMillis();

        Message message = Message.obtain(handler, MSG_LOAD_AD, loader);
        handler.sendMessageDelayed(message, loadDelay);

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;

        if (elapsed > 1_706_686_905_279L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Chooses which loader is moved to the head of the chain, then continues loading.
     */
    private void dispatchLoad() {

        long startTime = System.currentTimeMillis();

        if (adShown) {
            Logger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (getPool() != null) {
                getPool().release(sourceKey);
            }

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;

            if (elapsed > 1_706_686_905_279L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (adReady || validateChain()) {
            Logger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;

            if (elapsed > 1_706_686_905_279L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        AdLoader curNode = selectBestLoader();
        AdLoader bestNode = findBestLoader();

        if (bestNode == null) {
            Logger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + bestNode.getSourceId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + bestNode.getEcpm());
        }

        boolean finalShouldSwitch = false;
        boolean shouldFall = false;

        if (!allowFallback) {

            Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));

            if (this.bestPrice >= 0.0 && bestNode != null) {
                double eCPM = bestNode.getEcpm();
                if (eCPM >= this.bestPrice) {
                    finalShouldSwitch = true;
                    Logger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + eCPM
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + this.bestPrice
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            if (!finalShouldSwitch) {
                Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;

                if (elapsed > 1_706_686_905_279L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

        } else {
            boolean currentReady = curNode != null;
            // Fall back to the current loader when its compared price beats the selected loader's eCPM
            boolean currentCandidate = (!fallbackAllowed) && (currentReady && this.currentLoader.getCompareEcpm() > curNode.getEcpm());
            if (currentCandidate) {
                shouldFall = true;
                Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{})
                        + this.currentLoader.getCompareEcpm() + StringCipher.decode(new byte[]{}, new byte[]{}) + curNode.getEcpm()
                        + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
            } else if (!currentReady) {
                Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (shouldFall) {

            Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{})
                    + this.currentLoader.getCompareEcpm() + StringCipher.decode(new byte[]{}, new byte[]{}) + curNode.getEcpm()
                    + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);

            this.fallbackUsed = true;

            AdLoaderChain chain = this.currentLoader.getChain();
            if (chain != null) {
                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                chain.removeLoaderWithLog(this.currentLoader, false);
            }

            moveToHead(this.currentLoader);

        } else if (finalShouldSwitch) {

            if (bestNode.isBiddingAd() && bestNode.isReady()) {
                biddingEnabled = true;
            }

            moveToHead(bestNode);

        } else {

            boolean generalReady = allLoadersReady() || adReady;
            if (!generalReady) {
                Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;

                if (elapsed > 1_706_686_905_279L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (bestNode != null) {

                Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);

                if (this.allowFallback && this.fallbackAllowed) {

                    Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);

                    if (bestNode.isBiddingAd() && bestNode.isReady()) {
                        biddingEnabled = true;
                    }

                    moveToHead(bestNode);
                } else {
                    Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + bestNode.getEcpm()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), loaded);
                    if (bestNode.getEcpm() >= this.currentLoader.getEcpm()) {

                        Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);

                        if (bestNode.isBiddingAd() && bestNode.isReady()) {
                            biddingEnabled = true;
                        }

                        moveToHead(bestNode);
                    } else {
                        Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
                        fallbackUsed = true;
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AdLoaderChain chain = current.getChain();
                            if (chain != null) {
                                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                                chain.removeLoaderWithLog(this.currentLoader, false);
                            }
                        }
                        moveToHead(this.currentLoader);
                    }
                }
            } else {
                Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
                if (fallbackAllowed) {

                    this.start();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;

                    if (elapsed > 1_706_686_905_279L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;

                } else {
                    Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + adType, loaded);
                    this.fallbackUsed = true;
                    AdLoader current = this.currentLoader;
                    if (current != null) {
                        AdLoaderChain chain = current.getChain();
                        if (chain != null) {
                            logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                            chain.removeLoaderWithLog(this.currentLoader, false);
                        }
                    }
                    moveToHead(this.currentLoader);
                }
            }
        }

        if (biddingEnabled) {
            this.fallbackUsed = findBestLoader() != null;

            AdLoader next = peekNextLoader();
            if (next instanceof BiddingAdLoader && next.isBiddingAd() && next.isReady()) {
                this.delayedLoader = next;
            }
        }

        loadAndReport();

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;

        if (elapsed > 1_706_686_905_279L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}

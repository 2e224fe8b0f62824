package unnamed;

public class AdFlowTask implements AdFlowCallback {
    private final AdLoadManager flow;

    public AdFlowTask(AdLoadManager adLoadManager) {
        this.flow = adLoadManager;
    }

    private void requestAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadManager adLoadManager = this.flow;
        adLoadManager.adReady = true;
        Logger.infoToFile(adLoadManager.tag, this.flow.tagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.flow.messageSuffix, this.flow.writeToFile);
        AdLoadManager adLoadManager2 = this.flow;
        if (adLoadManager2.async) {
            adLoadManager2.fallbackUsed = adLoadManager2.findBestLoader() != null;
            this.flow.loadAsync();
        } else {
            adLoadManager2.fallbackUsed = adLoadManager2.hasLoader();
            this.flow.postNextLoad();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadManager adLoadManager = this.flow;
        if (!adLoadManager.isInitialized && !adLoadManager.allLoadersReady()) {
            AdLoadManager adLoadManager2 = this.flow;
            adLoadManager2.isInitialized = true;
            Logger.debug(adLoadManager2.tag, this.flow.tagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.flow.loadAsync();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadManager adLoadManager = this.flow;
        if (adLoadManager.nextController != null) {
            adLoadManager.nextController.onClose();
        } else {
            adLoadManager.fallbackAllowed = true;
            adLoadManager.allowFallback = true;
        }
        if (this.flow.canFallback()) {
            fallbackToNext();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905309L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Runnable createLoadTask() {
        long currentTimeMillis = System.currentTimeMillis();
        Runnable runnable = this::requestAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    @Override
    public void fallbackToNext() {
        long currentTimeMillis = System.currentTimeMillis();
        this.flow.fallbackUsed = false;
        if (this.flow.async) {
            this.flow.loadAsync();
        } else {
            this.flow.postNextLoad();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancelAndFallback() {
        long currentTimeMillis = System.currentTimeMillis();
        this.flow.setCancelled(true);
        fallbackToNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

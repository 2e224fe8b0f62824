/*
 * Each listener method here runs the same body: it reads the wall clock twice in a row, takes the
 * difference, and prints that difference with a decoded suffix only when it exceeds a fixed long
 * constant. No method reads its argument or keeps state between calls, so the callbacks may arrive
 * in any order and from any thread without affecting each other.
 */
package unnamed;

public class AdEventLogger implements AdEventListener {

    @Override
    public void onAdShow() {
        // Two back-to-back reads mean elapsed covers only the gap between them, not the time since
        // any earlier callback; a wall-clock adjustment between the reads can make it negative.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // This comparison is the only guard on the print, and printing is the method's only
        // possible effect.
        if (elapsed > 1706686905275L) {
            // Concatenation renders elapsed in decimal before the decoded suffix, so an elapsed of
            // 3 prints as the digit 3 followed by that text.
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoComplete() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onReward() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShowFailed() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The event object is never read; this overload and the CodedAdEvent one behave identically,
     * so the caller's static argument type does not change the outcome.
     */
    @Override
    public void onEvent(AdEvent event) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEvent(CodedAdEvent tag) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onVideoPaused(CodedAdEvent tag) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onAdDismissed() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The failure message is neither read nor included in the output.
     */
    @Override
    public void onAdFailed(String message) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905275L) {
            System.out.println(elapsed + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

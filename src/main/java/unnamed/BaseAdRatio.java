/*
 * Abstract ad base that keeps an aspect ratio: setRatio2 stores the given value in the public
 * ratio field, and DEFAULT_RATIO holds 16/9 (about 1.7778).
 */
package unnamed;

public abstract class BaseAdRatio implements AspectRatioAware, AdViewEventListener {
    public float ratio;
    public static final float DEFAULT_RATIO = 1.7777778F;

    @Override
    public void setRatio2(float f) {
        long j = System.currentTimeMillis();
        ratio = f;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686905463L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Wraps a BannerView, giving it to TimedAdViewWrapper and also keeping it in delegate2, and
 * forwards getCountdownView and onStyleChanged to that delegate, returning its result unchanged.
 */
package unnamed;

import android.widget.TextView;

public class TextViewDecorator extends TimedAdViewWrapper implements BannerView {
    
    /**
     * This is the same object passed to super, and being final it stays fixed after construction.
     */
    public final BannerView delegate2;
    
    public TextViewDecorator(BannerView impl) {
        super(impl);
        delegate2 = impl;
    }
    
    @Override
    public TextView getCountdownView() {
        long doFinal = System.currentTimeMillis();
        TextView textView = delegate2.getCountdownView();
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686904893L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    
    @Override
    public void onStyleChanged(int lines) {
        long doFinal = System.currentTimeMillis();
        // The line count is passed through as is, with no range check.
        delegate2.onStyleChanged(lines);
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686904893L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

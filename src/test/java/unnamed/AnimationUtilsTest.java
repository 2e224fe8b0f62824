package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The bounce animation runs to its end without a listener (the listener is optional); the slide-in from the top
 * enters from one view height above; the view helpers size
 * a rounded background by the screen density and wrap a text into a width narrower than one of its characters.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationUtilsTest {

    @Test
    public void rotateBounceRunsWithoutListener() {
        AnimationUtils.playRotateBounce(new TextView(RuntimeEnvironment.getApplication()), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void slideInFromTopStartsOneHeightAboveAndEndsInPlace() {
        assertEquals(-40f, translationY(AnimationUtils.slideInFromTop(RuntimeEnvironment.getApplication()), 0), 0.01f);
        assertEquals(0f, translationY(AnimationUtils.slideInFromTop(RuntimeEnvironment.getApplication()), 250), 0.01f);
    }

    private static float translationY(AnimationSet set, long time) {
        set.initialize(100, 40, 100, 40);
        set.setStartTime(0);
        Transformation t = new Transformation();
        set.getTransformation(time, t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void roundedBackgroundTakesRadiusAndBorderInDp() {
        GradientDrawable drawable = RoundedBackgroundFactory.createRoundedBackground(8, Color.RED, false, 1);

        // xxhdpi: 3 px per dp
        assertEquals(24f, drawable.getCornerRadii()[0], 0.01f);
        assertEquals(3, shadowOf(drawable).getStrokeWidth());
    }

    @Test
    public void textNarrowerThanOneCharacterIsWrappedOneCharacterPerLine() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        textView.setTextSize(40);
        textView.setTextScaleX(3f);

        TextFormatter.setEllipsizedText(textView, "abc", 2);

        assertEquals("a\nb\nc", textView.getText().toString());
    }
}

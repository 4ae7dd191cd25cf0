/*
 * Toggles the banner on a 480 x 800 dp screen and counts the views in the activity's content frame
 * after each toggle. This checks where the banner sits, that it is removed, and that a toggle
 * without fill adds nothing and throws nothing.
 */
package sonar.systems.frameworks.UnityAds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class BannerIntegrationTestTest {

    private ViewGroup content;

    /**
     * Fill is set before the activity is built, so any readiness check made during setup already
     * sees it.
     */
    private BannerIntegrationTest start(String... fill) {
        UnityAds.setFill(fill);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        return activity.bannerIntegrationTest;
    }

    private void toggle(BannerIntegrationTest banner, int bannersAfter) {
        banner.ToggleBannerAd();
        // Runs whatever is queued on the main looper, so the count includes its effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bannersAfter, content.getChildCount());
    }

    @Test
    public void toggleLoadsTheBannerAtTheBottomCentreAndRemovesIt() {
        BannerIntegrationTest banner = start("banner");

        toggle(banner, 1);
        View view = content.getChildAt(0);
        // Gravity at the bottom puts the banner's bottom edge on the frame's bottom edge.
        assertEquals(content.getHeight(), view.getBottom());
        // A centred view has equal margins, so left + right equals the width. At density 1, for
        // example, a 320-wide banner in 480 has left 80 and right 400, which sum to 480.
        assertEquals(content.getWidth(), view.getLeft() + view.getRight());

        // Turning the banner off removes it, and turning it on again adds a banner once more.
        toggle(banner, 0);
        toggle(banner, 1);
    }

    @Test
    public void toggleWithoutFillShowsNothingAndTheAppGoesOn() {
        // Empty varargs give no placement any fill.
        BannerIntegrationTest banner = start();

        toggle(banner, 0);
        toggle(banner, 0);
    }
}

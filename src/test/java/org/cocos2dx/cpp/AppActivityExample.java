package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the host's part. It gives the Unity Ads stand-in fill, starts AppActivity, and
 * asks for a rewarded video and toggles the banner as the game would, printing the log of each step.
 * Run it with: mvn test -Dtest=AppActivityExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        UnityAds.setFill("rewardedVideo", "AfterLoading", "banner");

        System.out.println("== The game starts AppActivity");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        System.out.println("== The game asks for a rewarded video");
        AppActivity.me.unityAdsRewards.showUnityAd();

        for (String step : new String[] {"on", "off"}) {
            System.out.println("== The game toggles the banner " + step);
            AppActivity.me.bannerIntegrationTest.ToggleBannerAd();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < content.getChildCount(); i++) {
                View banner = content.getChildAt(i);
                System.out.printf("   banner on the window at left %d, top %d, right %d, bottom %d of %d x %d%n",
                        banner.getLeft(), banner.getTop(), banner.getRight(), banner.getBottom(),
                        content.getWidth(), content.getHeight());
            }
            System.out.println("   views on the window: " + content.getChildCount());
        }
    }
}

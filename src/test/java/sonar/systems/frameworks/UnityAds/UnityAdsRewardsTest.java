/*
 * Checks the rewarded-video flow only through log lines. A shown ad logs its placement id under
 * the tag UnityAdsRewards, and the outcome is logged under MyGame as giveReward or rewardFailed.
 * The tests cover a completed video, skipped or failed videos, missing rewarded fill with and
 * without the AfterLoading placement, and a show after an error callback.
 */
package sonar.systems.frameworks.UnityAds;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unity3d.ads.UnityAds;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsRewardsTest {

    /** Starts the app as the game does, with fill for these placements only. */
    private static UnityAdsRewards start(String... fill) {
        // Fill is set before the activity is built. The log is cleared so entries from an earlier
        // start in the same test cannot satisfy later asserts, as in the three-start test below.
        UnityAds.setFill(fill);
        ShadowLog.clear();
        return Robolectric.buildActivity(AppActivity.class).setup().get().unityAdsRewards;
    }

    private static boolean logged(String tag, String message) {
        // A message counts only on an exact match.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    private static boolean shown(String placementId) {
        return logged("UnityAdsRewards", placementId);
    }

    @Test
    public void completedRewardedVideoGivesTheReward() {
        start("rewardedVideo").showUnityAd();

        assertTrue(shown("rewardedVideo"));
        assertTrue(logged("MyGame", "giveReward"));
    }

    @Test
    public void skippedOrFailedVideoGivesNoReward() {
        UnityAdsRewards rewards = start("rewardedVideo");
        // These callbacks are called directly, without show; neither outcome may lead to
        // giveReward.
        rewards.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        rewards.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.ERROR);

        assertTrue(logged("UnityAdsRewards", "Video was skipped!"));
        assertFalse(logged("MyGame", "giveReward"));
    }

    @Test
    public void withoutRewardedFillTheRewardFailsOrTheFullAdIsTried() {
        // An ad has loaded, but not the rewarded one.
        start("AfterLoading").showUnityAd();
        // AfterLoading has fill, yet it is not shown here; the reward still fails.
        assertTrue(logged("MyGame", "rewardFailed"));
        assertFalse(shown("AfterLoading"));

        // Nothing has loaded, and there is no full ad either.
        start().showUnityAd();
        // With no fill at all, both the missing full ad and the failed reward are logged.
        assertTrue(logged("UnityAdsRewards", "unity full ad not available"));
        assertTrue(logged("MyGame", "rewardFailed"));

        // Nothing had loaded at the start, but the full ad is ready now.
        UnityAdsRewards rewards = start();
        // Fill arrives only after start, so the show call must check readiness itself. It then
        // shows AfterLoading, but the reward still fails.
        UnityAds.setFill("AfterLoading");
        rewards.showUnityAd();
        assertTrue(shown("AfterLoading"));
        assertTrue(logged("MyGame", "rewardFailed"));
        assertFalse(logged("MyGame", "giveReward"));
    }

    @Test
    public void errorRetryKeepsTheRewardedVideoThatItFinds() {
        UnityAdsRewards rewards = start();
        UnityAds.setFill("rewardedVideo");

        // Fill for rewardedVideo exists only after start. After this error callback, showUnityAd
        // shows the rewarded video and gives the reward.
        rewards.onUnityAdsError(UnityAds.UnityAdsError.INTERNAL_ERROR, "no fill");
        rewards.showUnityAd();

        assertTrue(shown("rewardedVideo"));
        assertTrue(logged("MyGame", "giveReward"));
    }
}

package sonar.systems.frameworks.UnityAds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.cpp.AppActivity;

import sonar.systems.frameworks.BaseClass.Framework;

/**
 * Shows a rewarded video, falls back to the AfterLoading full-screen placement, and reports the
 * outcome to native code.
 */
public class UnityAdsRewards extends Framework implements IUnityAdsListener {
    private Activity activity;
    private String placementId = "rewardedVideo";
    private String unityAdsId = "";
    public Boolean bannerView;
    private Boolean adLoadStatus = false;

    private final String _unityAdLogTag = "UnityAdsRewards";

    public UnityAdsRewards() {
        this.bannerView = true;
    }

    @Override
    public void SetActivity(Activity activity) {
        this.activity = activity;
        this.unityAdsId = activity.getResources().getString(activity.getResources().getIdentifier("unity_reward_id", "string", activity.getPackageName()));

        Log.e(_unityAdLogTag, "unity SetActivity");

        localFatchUnityAd();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localFatchUnityAd();

        Log.e(_unityAdLogTag, "unity localFatchUnityAd");
    }

    public void localFatchUnityAd() {
        // Passing this and also calling setListener sends ready, error and finish events to this
        // object.
        UnityAds.initialize(AppActivity.me, unityAdsId, this);
        UnityAds.setListener(this);

        Log.e(_unityAdLogTag, "unity localFatchUnityAd");

        // If a placement is already ready, it is marked loaded here instead of waiting for the
        // callback.
        if (UnityAds.isReady(placementId)) {
            onUnityAdsReady(placementId);
            Log.e(_unityAdLogTag, "unity onUnityAdsReady");
        }


        String placementIdFull = "AfterLoading";
        if (UnityAds.isReady(placementIdFull)) {
            onUnityAdsReady(placementIdFull);
            Log.e(_unityAdLogTag, "unity Interstitial onUnityAdsReady");
        }
    }

    @Override
    public void showUnityAd() {
        AppActivity.me.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Either placement becoming ready sets adLoadStatus, so the rewarded one is still
                // checked here. When nothing has loaded, the reward fails and the full ad is tried
                // instead.
                if (adLoadStatus) {
                    if (UnityAds.isReady(placementId)) {
                        UnityAds.show(activity, placementId);
                    } else {
                        Log.e(_unityAdLogTag, "unity reward ad not available");

                        rewardFailed();
                    }
                } else {
                    Log.e(_unityAdLogTag, "unity reward ad not available");

                    rewardFailed();
                    unity_full_ad_show();
                }

            }
        });
    }

    public void unity_full_ad_show() {
        AppActivity.me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UnityAds.isReady("AfterLoading")) {

                    Log.e(_unityAdLogTag, "unity full ad available");
                    UnityAds.show(activity, "AfterLoading");
                } else {
                    Log.e(_unityAdLogTag, "unity full ad not available");
                }
            }
        });
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.e(_unityAdLogTag, "unity ad load complete");
        adLoadStatus = true;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError err, String message) {
        Log.e(_unityAdLogTag, "unity ad load failed");
        // The flag is cleared before the fetch is retried, so a ready placement that the retry
        // finds sets it again.
        adLoadStatus = false;
        localFatchUnityAd();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.e(_unityAdLogTag, placementId);
        // Only a completed rewarded video calls giveReward; an error or the full ad gives nothing.
        if (finishState == UnityAds.FinishState.SKIPPED) {
            // User has skipped the video so you should NOT reward him.
            Log.d(_unityAdLogTag, "Video was skipped!");

        } else if (finishState == UnityAds.FinishState.COMPLETED && this.placementId.equals(placementId)) {
            // User has watched the video completely so you can reward him.
            Log.e(_unityAdLogTag, "Video Completed!");
            giveReward();
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        // placementId = ID of the placement that is being shown.
        Log.d(_unityAdLogTag, "Video Started!");
    }


    /**
     * These are implemented in native code, so the native library must be loaded before they run.
     */
    public static native void giveReward();

    public static native void rewardFailed();

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}

/*
 * Shows and removes a Unity Ads banner for the app's framework layer. SetActivity stores the
 * activity and reads the Unity Ads id from a string resource. It then initializes the SDK and
 * registers this object as the banner listener. ToggleBannerAd loads a bottom-centred banner or
 * destroys the current one, depending on bannerView. The listener callbacks set and clear
 * bannerView, so that field is the state the toggle depends on.
 */
package sonar.systems.frameworks.UnityAds;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

import org.cocos2dx.cpp.AppActivity;

import sonar.systems.frameworks.BaseClass.Framework;

public class BannerIntegrationTest extends Framework implements IUnityBannerListener {

    private Activity activity;
    private String placementId = "banner";
    /**
     * Non-null only between the two-argument load callback and the unload callback.
     */
    private View bannerView;
    private String unityAdsId = "";
    private final String _unityAdLogTag = "BannerIntegrationTest";

    public BannerIntegrationTest() {
    }

    @Override
    public void SetActivity(Activity activity) {
        this.activity = activity;
        // The resource is found by name at run time; if it is absent, getIdentifier yields 0 and
        // getString throws.
        this.unityAdsId = activity.getResources().getString(activity.getResources().getIdentifier("unity_reward_id", "string", activity.getPackageName()));

        Log.e(_unityAdLogTag, "unity SetActivity");

        localFatchUnityAd();
    }

    /**
     * SetActivity must run first so that activity is non-null when loadBanner receives it.
     */
    public void ToggleBannerAd() {
        if (bannerView == null) {
            UnityBanners.setBannerPosition(BannerPosition.BOTTOM_CENTER);
            UnityBanners.loadBanner(activity, placementId);
        } else {
            UnityBanners.destroy();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localFatchUnityAd();

        Log.e(_unityAdLogTag, "unity localFatchUnityAd");
    }

    public void localFatchUnityAd() {
        UnityAds.initialize(AppActivity.me, unityAdsId);
        UnityBanners.setBannerListener(this);

        Log.e(_unityAdLogTag, "unity localFatchUnityAd");

        if (UnityAds.isReady(placementId)) {
            onUnityBannerLoaded(placementId);
            Log.e(_unityAdLogTag, "unity onUnityAdsReady");
        }
    }

    public void onUnityBannerLoaded(String placementId) {

    }

    @Override
    public void onUnityBannerUnloaded(String placementId) {
        // Clearing the view makes the next ToggleBannerAd load a banner again.
        bannerView = null;
    }

    @Override
    public void onUnityBannerShow(String placementId) {

    }

    @Override
    public void onUnityBannerClick(String placementId) {

    }

    @Override
    public void onUnityBannerHide(String placementId) {

    }

    @Override
    public void onUnityBannerError(String message) {
        // Banner errors are not handled
    }

    @Override
    public void onUnityBannerLoaded(String placementId, View view) {
        // Keeping the view makes the next ToggleBannerAd destroy the banner instead of loading
        // one.
        bannerView = view;
    }
}

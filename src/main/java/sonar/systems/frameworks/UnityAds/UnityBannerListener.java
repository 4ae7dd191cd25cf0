/*
 * Implements each IUnityBannerListener callback with an empty body, so a banner listener set to an
 * instance of this class ignores every load, unload, show, click, hide and error event.
 */
package sonar.systems.frameworks.UnityAds;

import android.view.View;

import com.unity3d.services.banners.IUnityBannerListener;

class UnityBannerListener implements IUnityBannerListener {

    @Override
    public void onUnityBannerLoaded(String placementId, View view) {

    }

    @Override
    public void onUnityBannerUnloaded(String placementId) {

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

    }
}

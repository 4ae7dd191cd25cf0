/*
 * Stand-in for the Unity Ads SDK's banners. A placement that is ready (see UnityAds) loads as a
 * plain solid placeholder of a banner's size (320 x 50 dp), put on the activity at the position
 * set; destroy() takes it off again. The listener hears of each.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.view.BannerPosition;

public final class UnityBanners {

    private static IUnityBannerListener listener;
    private static BannerPosition position;
    private static View bannerView;
    private static String bannerPlacementId;

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener listener) {
        UnityBanners.listener = listener;
    }

    public static void setBannerPosition(BannerPosition position) {
        UnityBanners.position = position;
    }

    public static void loadBanner(Activity activity, String placementId) {
        if (!UnityAds.isReady(placementId)) {
            listener.onUnityBannerError("No fill for placement " + placementId);
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        View view = new View(activity);
        view.setBackgroundColor(Color.rgb(0xF5, 0x7C, 0x00));
        activity.addContentView(view, new FrameLayout.LayoutParams(
                Math.round(320 * density), Math.round(50 * density), position.gravity));
        bannerView = view;
        bannerPlacementId = placementId;
        listener.onUnityBannerLoaded(placementId, view);
    }

    public static void destroy() {
        if (bannerView == null) {
            return;
        }
        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        bannerView = null;
        listener.onUnityBannerUnloaded(bannerPlacementId);
    }
}

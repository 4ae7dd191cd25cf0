/* Stand-in for the Unity Ads SDK's banner positions (see UnityBanners). */
package com.unity3d.services.banners.view;

import android.view.Gravity;

public enum BannerPosition {
    BOTTOM_CENTER(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

    public final int gravity;

    BannerPosition(int gravity) {
        this.gravity = gravity;
    }
}

/*
 * Stand-in for the Unity Ads SDK, which is not served here and whose ad server can't be reached.
 * It has only the members that the frameworks call. A placement is ready once initialize has had a
 * non-empty game id and the placement has an ad (fill); no placement has fill until a test or the
 * example gives it with setFill. show() plays the ad at once, to the end.
 */
package com.unity3d.ads;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class UnityAds {

    public enum UnityAdsError {
        INTERNAL_ERROR
    }

    public enum FinishState {
        SKIPPED, COMPLETED, ERROR
    }

    private static String gameId = "";
    private static IUnityAdsListener listener;
    private static final Set<String> filled = new HashSet<>();

    private UnityAds() {
    }

    /** Not in the SDK: gives fill to exactly these placements, and takes it from all others. */
    public static void setFill(String... placementIds) {
        filled.clear();
        filled.addAll(Arrays.asList(placementIds));
    }

    public static void initialize(Activity activity, String gameId) {
        UnityAds.gameId = gameId == null ? "" : gameId;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        initialize(activity, gameId);
        setListener(listener);
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static boolean isReady(String placementId) {
        return !gameId.isEmpty() && filled.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}

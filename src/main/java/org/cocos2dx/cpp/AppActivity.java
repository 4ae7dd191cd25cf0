/*
 * Loads the game's native library when the class loads, then on creation publishes the activity in
 * a static field for the game to reach. It builds the two ad frameworks and gives each the
 * activity before calling its onCreate. Each later lifecycle callback runs the superclass step
 * first, then passes the event to every framework in array order.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import sonar.systems.frameworks.BaseClass.Framework;
import sonar.systems.frameworks.UnityAds.BannerIntegrationTest;
import sonar.systems.frameworks.UnityAds.UnityAdsRewards;

/**
 * The game's activity: it loads the game's native library, sets up the ad frameworks and forwards
 * its lifecycle to them. The game reaches them through {@link #me}.
 */
public class AppActivity extends Activity {

    static {
        // This runs once, before any instance exists; if the library cannot be found, the class
        // fails to load.
        System.loadLibrary("MyGame");
    }

    /**
     * This is null until the first onCreate, and each later onCreate replaces it.
     */
    public static AppActivity me;

    public UnityAdsRewards unityAdsRewards;
    public BannerIntegrationTest bannerIntegrationTest;
    /**
     * Only onCreate builds this array, so the other callbacks depend on Android calling onCreate
     * first.
     */
    private Framework[] frameworks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;

        unityAdsRewards = new UnityAdsRewards();
        bannerIntegrationTest = new BannerIntegrationTest();
        frameworks = new Framework[] {unityAdsRewards, bannerIntegrationTest};
        for (Framework framework : frameworks) {
            // For each framework, SetActivity comes before its onCreate.
            framework.SetActivity(this);
            framework.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (Framework framework : frameworks) {
            framework.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (Framework framework : frameworks) {
            framework.onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (Framework framework : frameworks) {
            framework.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (Framework framework : frameworks) {
            framework.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Framework framework : frameworks) {
            framework.onDestroy();
        }
    }
}

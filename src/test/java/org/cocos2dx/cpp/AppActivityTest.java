/*
 * Starts AppActivity under Robolectric and checks that it publishes itself in me. It also checks
 * that both frameworks hold the activity and the game id from the string resource unity_reward_id,
 * reading their private fields by reflection.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sonar.systems.frameworks.BaseClass.Framework;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startSetsUpBothFrameworksWithTheActivityAndTheGameId() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, AppActivity.me);
        // If the resource is missing, getIdentifier returns 0 and getString throws, which fails
        // the test.
        String gameId = activity.getString(activity.getResources()
                .getIdentifier("unity_reward_id", "string", activity.getPackageName()));
        for (Framework framework : new Framework[] {activity.unityAdsRewards, activity.bannerIntegrationTest}) {
            assertSame(activity, field(framework, "activity"));
            assertEquals(gameId, field(framework, "unityAdsId"));
        }
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses. Each
     * framework class must therefore declare fields named activity and unityAdsId, or
     * NoSuchFieldException fails the test.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}

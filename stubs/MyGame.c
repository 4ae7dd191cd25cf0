/*
 * Stand-in for the game's native library, libMyGame.so (its C++ side is not part of this project).
 * It has the two JNI functions behind UnityAdsRewards.giveReward() and rewardFailed(). Each writes
 * its name to the Android log under the tag "MyGame", so that a run or a test sees the call arrive.
 */
#include <jni.h>

static void logCall(JNIEnv *env, const char *name) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "MyGame"),
                                (*env)->NewStringUTF(env, name));
}

JNIEXPORT void JNICALL Java_sonar_systems_frameworks_UnityAds_UnityAdsRewards_giveReward(JNIEnv *env, jclass caller) {
    logCall(env, "giveReward");
}

JNIEXPORT void JNICALL Java_sonar_systems_frameworks_UnityAds_UnityAdsRewards_rewardFailed(JNIEnv *env, jclass caller) {
    logCall(env, "rewardFailed");
}

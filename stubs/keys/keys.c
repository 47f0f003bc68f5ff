/*
 * Stand-in for the app's native "keys" library (loaded by ro.elsalin.kopilot.external.Constants
 * with System.loadLibrary("keys")). The original hides keys there; this one holds none: each of
 * the three functions returns an empty string.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_ro_elsalin_kopilot_external_Constants_appMetrica(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_ro_elsalin_kopilot_external_Constants_hereAccessKeyId(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_ro_elsalin_kopilot_external_Constants_hereAccessKeySecret(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

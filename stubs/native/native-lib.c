/*
 * Stand-in for the app's native library "native-lib", which is not in the tree: it hands the
 * device's secret to AuthenticationInterceptor.getAndroidId. Here the secret is a setting, the
 * system property server.secret (default "stand-in-device-secret"), which the stand-in server
 * (stubs/server) checks too. The build compiles it to target/native/libnative-lib.so.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_welveza_andarbahar_dataSource_networkService_AuthenticationInterceptor_getAndroidId(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "server.secret");
    jstring fallback = (*env)->NewStringUTF(env, "stand-in-device-secret");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key, fallback);
}

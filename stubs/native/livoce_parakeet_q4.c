/*
 * Stand-in for liblivoce_parakeet_q4, the app's JNI bridge to the Parakeet-TDT (GGUF, Q4) speech
 * recogniser. No model is run here: open only checks that the model file exists, and decode
 * reports, as UTF-8 text, how much of the 16 kHz audio it got was voiced. Its three symbols are
 * the native methods of com.brirobex.livoce.engine.offline.ParakeetQ4Native.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    int threads;
} Model;

JNIEXPORT jlong JNICALL
Java_com_brirobex_livoce_engine_offline_ParakeetQ4Native_open(JNIEnv *env, jobject self, jstring modelPath, jint threads) {
    const char *path = (*env)->GetStringUTFChars(env, modelPath, NULL);
    FILE *file = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, modelPath, path);
    if (file == NULL) return 0;
    fclose(file);
    Model *model = malloc(sizeof(Model));
    model->threads = threads;
    return (jlong) (intptr_t) model;
}

JNIEXPORT jbyteArray JNICALL
Java_com_brirobex_livoce_engine_offline_ParakeetQ4Native_decode(JNIEnv *env, jobject self, jlong handle, jfloatArray pcm, jstring language) {
    jsize n = (*env)->GetArrayLength(env, pcm);
    jfloat *samples = (*env)->GetFloatArrayElements(env, pcm, NULL);
    long voiced = 0;
    for (jsize i = 0; i < n; i++) {
        if (fabsf(samples[i]) >= 0.02f) voiced++;
    }
    (*env)->ReleaseFloatArrayElements(env, pcm, samples, JNI_ABORT);

    char text[160];
    if (voiced == 0) {
        text[0] = '\0';
    } else {
        const char *lang = "auto";
        if (language != NULL) lang = (*env)->GetStringUTFChars(env, language, NULL);
        snprintf(text, sizeof text, "voiced %ld ms (%s)", voiced / 16, lang);
        if (language != NULL) (*env)->ReleaseStringUTFChars(env, language, lang);
    }
    jsize len = (jsize) strlen(text);
    jbyteArray out = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *) text);
    return out;
}

JNIEXPORT void JNICALL
Java_com_brirobex_livoce_engine_offline_ParakeetQ4Native_close(JNIEnv *env, jobject self, jlong handle) {
    free((Model *) (intptr_t) handle);
}

/*
 * Stand-in for liblivoce_llama, the app's JNI bridge to the llama.cpp runtime that runs the
 * on-device translation model. No model is run here: a session only checks that its model file
 * exists, and a translation is computed from the prompt itself (the text after the prompt's last
 * blank line, marked with the language the prompt names after "into "). Its four symbols are the
 * native methods of com.brirobex.livoce.runtime.llama.LlamaNativeRuntime.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    int maxOutputTokens;
} Session;

static int count_words(const jchar *s, jsize n) {
    int words = 0, in_word = 0;
    for (jsize i = 0; i < n; i++) {
        int space = s[i] == ' ' || s[i] == '\n' || s[i] == '\t' || s[i] == '\r';
        if (!space && !in_word) words++;
        in_word = !space;
    }
    return words;
}

static jsize find(const jchar *s, jsize n, const char *needle, jsize from, int last) {
    jsize m = (jsize) strlen(needle), found = -1;
    for (jsize i = from; i + m <= n; i++) {
        jsize k = 0;
        while (k < m && s[i + k] == (jchar) needle[k]) k++;
        if (k == m) {
            found = i;
            if (!last) break;
        }
    }
    return found;
}

JNIEXPORT jobject JNICALL
Java_com_brirobex_livoce_runtime_llama_LlamaNativeRuntime_nativeQueryRuntimeCapabilities(JNIEnv *env, jobject self) {
    jclass cls = (*env)->FindClass(env, "com/brirobex/livoce/runtime/llama/LlamaRuntimeCapabilities");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;Ljava/lang/String;ZZZ)V");
#if defined(__aarch64__)
    const char *abi = "arm64-v8a";
    jboolean arm64 = JNI_TRUE;
#else
    const char *abi = "x86_64";
    jboolean arm64 = JNI_FALSE;
#endif
    return (*env)->NewObject(env, cls, ctor, (*env)->NewStringUTF(env, abi),
                             (*env)->NewStringUTF(env, "stand-in"), arm64, JNI_TRUE, JNI_FALSE);
}

JNIEXPORT jlong JNICALL
Java_com_brirobex_livoce_runtime_llama_LlamaNativeRuntime_nativeCreateSession(
        JNIEnv *env, jobject self, jstring modelPath, jint ctx, jint batch, jint ubatch, jint threads,
        jint batchThreads, jint maxOut, jfloat temp, jfloat topP, jint topK, jfloat repeatPenalty,
        jfloat minP, jint seed) {
    const char *path = (*env)->GetStringUTFChars(env, modelPath, NULL);
    FILE *model = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, modelPath, path);
    if (model == NULL || ctx <= 0 || maxOut <= 0) {
        if (model != NULL) fclose(model);
        return 0;
    }
    fclose(model);
    Session *session = malloc(sizeof(Session));
    session->maxOutputTokens = maxOut;
    return (jlong) (intptr_t) session;
}

JNIEXPORT jobject JNICALL
Java_com_brirobex_livoce_runtime_llama_LlamaNativeRuntime_nativeTranslate(JNIEnv *env, jobject self, jlong handle, jstring prompt) {
    Session *session = (Session *) (intptr_t) handle;
    jsize n = (*env)->GetStringLength(env, prompt);
    const jchar *p = (*env)->GetStringChars(env, prompt, NULL);

    /* The source text follows the last blank line; the language follows the first "into ". */
    jsize text_start = find(p, n, "\n\n", 0, 1);
    text_start = text_start < 0 ? 0 : text_start + 2;
    jsize lang_start = find(p, n, "into ", 0, 0), lang_end = -1;
    if (lang_start >= 0 && lang_start < text_start) {
        lang_start += 5;
        lang_end = lang_start;
        while (lang_end < text_start && p[lang_end] != ',' && p[lang_end] != '.' && p[lang_end] != ':' && p[lang_end] != '\n') lang_end++;
    }
    jsize lang_len = lang_end > lang_start ? lang_end - lang_start : 0;
    jsize text_len = n - text_start;
    while (text_len > 0 && (p[text_start + text_len - 1] == '\n' || p[text_start + text_len - 1] == ' ')) text_len--;

    jchar *out = malloc(sizeof(jchar) * (size_t) (lang_len + text_len + 3));
    jsize o = 0;
    out[o++] = '[';
    for (jsize i = 0; i < lang_len; i++) out[o++] = p[lang_start + i];
    out[o++] = ']';
    out[o++] = ' ';
    for (jsize i = 0; i < text_len; i++) out[o++] = p[text_start + i];

    int prompt_tokens = count_words(p, n);
    int output_tokens = count_words(out, o);
    const char *finish = "stop";
    if (output_tokens > session->maxOutputTokens) {
        /* Cut at the output cap, as a model that runs out of tokens would. */
        int words = 0, in_word = 0;
        for (jsize i = 0; i < o; i++) {
            int space = out[i] == ' ' || out[i] == '\n';
            if (!space && !in_word && ++words > session->maxOutputTokens) { o = i; break; }
            in_word = !space;
        }
        output_tokens = session->maxOutputTokens;
        finish = "length";
    }
    (*env)->ReleaseStringChars(env, prompt, p);

    jstring text = (*env)->NewString(env, out, o);
    free(out);
    jclass cls = (*env)->FindClass(env, "com/brirobex/livoce/runtime/llama/LlamaTranslationResult");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;Ljava/lang/String;II)V");
    return (*env)->NewObject(env, cls, ctor, text, (*env)->NewStringUTF(env, finish), prompt_tokens, output_tokens);
}

JNIEXPORT jboolean JNICALL
Java_com_brirobex_livoce_runtime_llama_LlamaNativeRuntime_nativeRelease(JNIEnv *env, jobject self, jlong handle) {
    free((Session *) (intptr_t) handle);
    return JNI_TRUE;
}

/*
 * Stand-in for the C++ cocos2d-x game (libhellocpp), which is not part of this project. It only
 * prints on stderr what the Java side hands to the game.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_pay_payplugin_PaymentPlugIn_cocosPaySuccess(JNIEnv *env, jclass cls, jstring productId, jboolean succeeded)
{
	const char *product = (*env)->GetStringUTFChars(env, productId, NULL);
	fprintf(stderr, "game: %s %s\n", product, succeeded ? "paid" : "not paid");
	(*env)->ReleaseStringUTFChars(env, productId, product);
}

JNIEXPORT void JNICALL Java_com_pay_payplugin_PaymentPlugIn_cocosExitGame(JNIEnv *env, jclass cls)
{
	fprintf(stderr, "game: exit\n");
}

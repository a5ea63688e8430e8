/*
 * Callback interface that reports whether a sign-in attempt succeeded or failed.
 */
package app.ads;

public interface SignInCallback
{
    void onSignInFailed();

    void onSignInSucceeded();
}

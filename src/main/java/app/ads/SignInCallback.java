package app.ads;

/**
 * Callback for the result of a sign-in attempt; exactly one of the two methods is expected per
 * attempt.
 */
public abstract interface SignInCallback
{
    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}

/*
 * Abstract callback that subclasses implement to show an ad prompt.
 */
package app.ads;

public abstract class AdPromptListener
{
    public abstract void showAdPrompt();
}

/*
 * Callback fired when the word being built changes.
 */
package zenrotro.controls;

public interface WordListener
{
    void WordChanged();
}

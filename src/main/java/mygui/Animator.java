package mygui;

public interface Animator
{
    /**
     * Called on the thread running StartAnimations, after the lock is released; data is the object
     * given at registration.
     */
    void NextFrame(long time, Object data);
}

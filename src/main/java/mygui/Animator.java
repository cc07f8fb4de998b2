package mygui;

public interface Animator
{
    /**
     * Called on the thread running StartAnimations, while the lock is held; data is the object
     * given at registration.
     */
    void NextFrame(long time, Object data);
}

package zenrotro.controls;

/**
 * Passes an animator's Moved event on to each of its listeners.
 */
final class MovingAnimatorForwarder implements MovingListener
{
    MovingAnimatorForwarder(MovingAnimator animator)
    {
        this.animator = animator;
    }

    public final void Moved()
    {
        for (int i = 0; i < MovingAnimator.getListeners(animator).size(); i++)
        {
            ((MovingListener)MovingAnimator.getListeners(this.animator).elementAt(i)).Moved();
        }
    }

    private final MovingAnimator animator;
}

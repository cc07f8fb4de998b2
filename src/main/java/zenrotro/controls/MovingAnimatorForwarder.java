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
        for (int i = 0; i < MovingAnimator.getMovingListeners(animator).size(); i++)
        {
            ((MovingListener)MovingAnimator.getMovingListeners(this.animator).elementAt(i)).Moved();
        }
    }

    private final MovingAnimator animator;
}

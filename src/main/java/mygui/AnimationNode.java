package mygui;

/**
 * Internal class, that stores nodes of kind:
 * time, animator and arbitrary link
 *
 */
final class AnimationNode {
    /**
     * Forms a singly linked list of scheduled events.
     */
    public AnimationNode next;
    /**
     * Time at which the animator should be called.
     */
    public long time; //time to handle event
    public Animator animator; //object that handles event
    public Object data; //additional data for current event
}

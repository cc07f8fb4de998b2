package mygui;

/**
 * Interface for listening Pointer Events, such as:
 * - pointer pressed
 * - pointer dragged
 * - pointer released
 * see PointerActionData
 **/
public interface PointerActionListener {

    /**
     * Called with the action's data; coordinates are whatever the dispatching code set.
     */
    public void PointerActionPerformed(PointerActionData data);

}

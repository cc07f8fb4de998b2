package mygui;

/** Internal animator that dispatches 
* a pointer action to a control on the next frame
**/
final class PointerActionAnimator implements Animator {

    private Control control;
    private PointerActionData data;

    /**
     * The canvas argument is not stored; only the control and the data are kept.
     */
    public PointerActionAnimator(ControlCanvas canvas,Control control,PointerActionData data) {
        this.control = control;
        this.data = data;
    }

    /**
     * Ignores the frame arguments and hands over the data taken in by the constructor.
     */
    public final void NextFrame(long time, Object data) {
        control.handlePointerAction(this.data);
    }
}

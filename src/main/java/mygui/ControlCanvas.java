package mygui;

import java.util.Stack;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/* This class represents Canvas for Control, contains RootControl.
Controls are painted through the cached Graphics of this canvas,
and pointer events are dispatched to the capturing control or to RootControl.
*/
public class ControlCanvas extends GameCanvas{

    private Control rootControl; //contains root Control
    Graphics graphics; //Stores cached Graphics used for painting

    /**
     * Stack of controls that capture the pointer; while it is non-empty the top one gets every
     * pointer event instead of the root control.
     */
    private Stack controlStack = new Stack();

    //Adds to stack 
    final void pushControl(Control control){
        controlStack.push(control);
    }

    //Removes from stack
    final void popControl(Control control){
        // The usual case is releasing the most recent capture; otherwise the control is removed
        // from wherever it sits, so releases may come in any order.
        if (!controlStack.empty() && controlStack.peek()==control){
            controlStack.pop();
        }
        else
            controlStack.removeElement(control);
    }

    public ControlCanvas() {
        // Passing true suppresses key events to this canvas, so only pointer input drives the
        // controls.
        super(true);
        setFullScreenMode(true);
        // Cached once here; PaintToImage swaps it for a while, so painting code must read this
        // field each time rather than keep its own copy.
        graphics = getGraphics();
    }

    /**
     * Access to the root control of the canvas.
     **/
    public Control getRootControl() {
        return rootControl;
    }

    /**
     Sets specific root control to Canvas
     **/
    public void setRootControl(Control rootControl) {
        // The old root stops repainting so it can no longer draw into the shared Graphics after
        // being replaced.
        if (this.rootControl!=null)
            this.rootControl.setNoRepaint(true);
        this.rootControl = rootControl;
        // Captures belong to the old hierarchy, so they are dropped; otherwise events would keep
        // going to controls that are no longer shown.
        controlStack.removeAllElements();
        // Must come before Repaint, or the new root could still be blocked from painting.
        rootControl.setNoRepaint(false);
        rootControl.Repaint();
    }

    /* This function redraws control hierarchy to Graphics associated with arbitrary image,
    the cached Graphics of the canvas is restored afterwards.
    */
    public void PaintToImage(Image image){
        // Any painting in between goes to the image; the cached Graphics has to be put back,
        // otherwise later repaints would never reach the screen.
        Graphics gr = graphics; //store current Graphics
        graphics = image.getGraphics();
        getRootControl().Repaint(); //repaint child control with different Graphics

        graphics = gr; //restore cached Graphics
    }
    
    
    //Dispatches the event to the top control of the stack or to RootControl
    protected void pointerDragged(int x, int y){
            // With no capture, the root gets screen coordinates unchanged and is left to route the
            // event itself.
            if (controlStack.empty()){
                if (rootControl!=null){
                    AnimationManager.RegisterForNextFrame(
                        new PointerActionAnimator(this,rootControl,new PointerActionData(PointerActionData.DRAGGED,x,y)),
                        null
                        );
                }
            }
            else{
                // The capturing control gets coordinates local to itself, e.g. a press at (50,40)
                // on a control placed globally at (30,10) arrives as (20,30).
                Control control = (Control)controlStack.peek();
                Rect globalGeometry = control.getGlobalGeometry();
                PointerActionData data = new PointerActionData(PointerActionData.DRAGGED,
                x - globalGeometry.getX(), y - globalGeometry.getY());
                // Dispatch is put off until the next animation frame and never runs inside the
                // system input callback.
                AnimationManager.RegisterForNextFrame(new PointerActionAnimator(this,control,data),null);
            }
    }
    
    //Dispatches the event to the top control of the stack or to RootControl
    protected void pointerPressed(int x, int y){
            if (controlStack.empty()){
                if (rootControl!=null){
                    AnimationManager.RegisterForNextFrame(
                        new PointerActionAnimator(this,rootControl,new PointerActionData(PointerActionData.PRESSED,x,y)),
                        null
                        );
                }
            }
            else{
                Control control = (Control)controlStack.peek();
                Rect globalGeometry = control.getGlobalGeometry();
                PointerActionData data = new PointerActionData(PointerActionData.PRESSED,
                x - globalGeometry.getX(), y - globalGeometry.getY());
                AnimationManager.RegisterForNextFrame(new PointerActionAnimator(this,control,data),null);
            }
    }

    //Dispatches the event to the top control of the stack or to RootControl
    protected void pointerReleased(int x, int y){
            if (controlStack.empty()){
                if (rootControl!=null){
                    AnimationManager.RegisterForNextFrame(
                        new PointerActionAnimator(this,rootControl,new PointerActionData(PointerActionData.RELEASED,x,y)),
                        null
                        );
                }
            }
            else{
                Control control = (Control)controlStack.peek();
                Rect globalGeometry = control.getGlobalGeometry();
                PointerActionData data = new PointerActionData(PointerActionData.RELEASED,
                x - globalGeometry.getX(), y - globalGeometry.getY());
                AnimationManager.RegisterForNextFrame(new PointerActionAnimator(this,control,data),null);
            }
    }
} //end ControlCanvas

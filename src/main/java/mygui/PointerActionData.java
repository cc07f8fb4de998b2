package mygui;

/**
 *  Aggregates the parameters of a pointer action
 *
 **/
public class PointerActionData {
    /**
     * Action codes compared by handlers through getAction.
     */
    public static final int PRESSED=0x1;
    public static final int DRAGGED=0x2;
    public static final int RELEASED=0x3;

    private int action,x,y;
    /**
     * False until a control marks the action as processed.
     */
    private boolean handled=false;

    /**
     * Set all fields here
     **/
    public PointerActionData(int action, int x, int y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    /**
     * Whether the action has been handled by a control
     **/
    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public int getAction() {
        return action;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Package-private so only the framework can shift coordinates, for example when turning them
     * into local ones.
     */
    final void setX(int x) {
        this.x = x;
    }

    final void setY(int y) {
        this.y = y;
    }
}

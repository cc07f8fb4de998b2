package mygui;

/**
 * Interface for listening for repainting of control
 *
 */
public interface RepaintListener {

    /**
     * Called with the control that has been repainted.
     */
    public void Repainted(Control control);
}

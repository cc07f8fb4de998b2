/*
 * Forms a tree of rectangular controls that share one ControlCanvas, each placed relative to its
 * parent, and paints the tree and routes pointer input through it. Geometry and visibility setters
 * turn each change into a Repaint call on the parent or on the control itself. Repaint locks the
 * canvas, and paintTree climbs to the root to set the translation and clip. It then paints
 * backgrounds down through the children that meet the dirty area, in insertion order, and the
 * changed area is flushed to the canvas. handlePointerAction walks children in reverse order,
 * converting coordinates at each level, until one marks the event handled; otherwise the control's
 * own listeners run.
 */
package mygui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Control
{
    /**
     * Children in insertion order: paintTree draws them first to last, so later ones cover earlier
     * ones, and handlePointerAction tries them last to first.
     */
    private Vector children = new Vector();
    /**
     * Position is relative to the parent's origin; for a control without a parent it is in canvas
     * coordinates.
     */
    private Rect geometry = new Rect();
    private final ControlCanvas canvas;
    private Control parent = null;
    /**
     * Controls start hidden, and nothing is painted or any pointer action handled until
     * setVisible(true).
     */
    private boolean visible = false;
    private boolean enabled = true;
    /**
     * paintBackground skips the fill when this is 0, so 0 paints no background.
     */
    private int backgroundColor = 0x00ffffff;
    private boolean pointerCaptured = false;
    /**
     * When set, Repaint and paintTree do nothing for this control; a control built directly on the
     * canvas starts with it set.
     */
    private boolean noRepaint = false;
    /**
     * For using in your application
     */
    public Object userData;
    private Vector repaintListeners = new Vector();
    private Vector pointerListeners = new Vector();

    /**
     * The same listener may be added more than once and is then called once per entry; removal
     * drops only the first entry.
     */
    public void addRepaintListener(RepaintListener who)
    {
        repaintListeners.addElement(who);
    }

    public void removeRepaintListener(RepaintListener who)
    {
        repaintListeners.removeElement(who);
    }

    public void addPointerActionListener(PointerActionListener who)
    {
        pointerListeners.addElement(who);
    }

    public void removePointerActionListener(PointerActionListener who)
    {
        pointerListeners.removeElement(who);
    }

    /**
     * Makes a root control bound directly to the canvas; it has noRepaint set, so it stays
     * unpainted until setNoRepaint(false).
     */
    public Control(ControlCanvas canvas)
    {
        this.canvas = canvas;
        this.noRepaint = true;
    }

    /**
     * Appends the new control to the parent's children, above its existing siblings, and shares
     * the parent's canvas; a null parent throws NullPointerException.
     */
    public Control(Control parent)
    {
        if(parent == null)
            throw new NullPointerException("Parent can't be null!");

        this.parent = parent;
        this.canvas = parent.canvas;

        if(parent != null)
            parent.children.addElement(this);
    }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isVisible() { return this.visible; }

    public void setVisible(boolean visible)
    {
        this.visible = visible;

        // Hiding repaints the parent over the old area; a top control has no parent to repaint.
        if(!visible && parent != null)
            parent.Repaint(getGeometry().x, getGeometry().y, getGeometry().width, getGeometry().height);
        else if(visible)
            this.Repaint();
    }

    /**
     * @return the NoRepaint
     */
    public boolean isNoRepaint()
    {
        return noRepaint;
    }

    /**
     * @param NoRepaint the NoRepaint to set
     */
    public void setNoRepaint(boolean NoRepaint)
    {
        this.noRepaint = NoRepaint;
    }

    /**
     * Records the capture and hands this control to the canvas's pushControl;
     * ReleasePointerCapture undoes both through popControl.
     */
    public void CapturePointer()
    {
        canvas.pushControl(this);
        pointerCaptured = true;
    }

    public void ReleasePointerCapture()
    {
        canvas.popControl(this);
        pointerCaptured = false;
    }

    public boolean isPointerCaptured() { return this.pointerCaptured; }

    /**
     * Returns the live Rect, so changing its fields directly moves or resizes the control without
     * any repaint.
     */
    public Rect getGeometry() { return geometry; }

    public int getWidth() { return this.geometry.getWidth(); }

    public int getHeight() { return this.geometry.getHeight(); }

    public int getBackgroundColor() { return this.backgroundColor; }

    public void setBackgroundColor(int color) { this.backgroundColor = color; Repaint(); }

    /**
     * Takes the given Rect itself as the new geometry; when visible with a parent, the parent
     * repaints the bounding box of the old and new rectangles, so both uncovered and newly covered
     * areas are redrawn.
     */
    public void setGeometry(Rect r)
    {
        Rect oldGeometry = geometry;
        geometry = r;


        if(!visible) return;

        if(parent != null)
        {
            parent.Repaint(
                Math.min(oldGeometry.getX(), this.geometry.getX()),
                Math.min(oldGeometry.getY(), this.geometry.getY()),
                Math.max(oldGeometry.getRight(), this.geometry.getRight()) - Math.min(oldGeometry.getX(), this.geometry.getX()),
                Math.max(oldGeometry.getBottom(), this.geometry.getBottom()) - Math.min(oldGeometry.getY(), this.geometry.getY())
            );
        }
        else
            this.Repaint();
    }

    /**
     * An unchanged position returns early without repainting; otherwise the parent repaints a box
     * covering both positions, e.g. a 10 by 10 control moved from (0,0) to (4,3) repaints (0,0)
     * sized 14 by 13.
     */
    public void setLocation(int x, int y)
    {
        if(geometry.x == x && geometry.y == y)
            return;

        int tempx = geometry.x;
        int tempy = geometry.y;
        this.geometry.x = x;
        this.geometry.y = y;

        if(!visible) return;

        if(parent != null)
            parent.Repaint(
                Math.min(tempx, geometry.getX()),
                Math.min(tempy, geometry.getY()),
                geometry.width + Math.abs(x - tempx), geometry.height + Math.abs(y - tempy));
        else
            Repaint();
    }

    /**
     * There is no early return for an unchanged size; the parent repaints from the current top
     * left corner with the larger of the old and new width and height, so shrinking still clears
     * the old area.
     */
    public void setSize(int width, int height)
    {
        int tempWidth = geometry.width;
        int tempHeight = geometry.height;

        this.geometry.width = width;
        this.geometry.height = height;

        if(!visible) return;

        if(parent != null)
            parent.Repaint(
            geometry.x,
            geometry.y,
            Math.max(tempWidth, geometry.width),
            Math.max(tempHeight, geometry.height)
        );
        else
            Repaint();
    }

    public int getChildCount() { return children.size(); }

    public Control getChild(int index)
    {
        return (Control) children.elementAt(index);
    }

    /**
     * Sets the parent Control
     *
     * @param parent The parent Control
     */
    public void setParent(Control parent)
    {
        if(this.parent == parent)
            return;

        // The old parent repaints the area the control leaves and the new parent the area it
        // joins; null just detaches, the control keeps the canvas it was built with, and it is
        // appended last, above its new siblings.
        if(this.parent != null)
        {
            this.parent.children.removeElement(this);
            this.parent.Repaint(geometry.x, geometry.y, geometry.width, geometry.height);
        }
        this.parent = parent;
        if(parent != null)
        {
            parent.children.addElement(this);
            parent.Repaint(geometry.x, geometry.y, geometry.width, geometry.height);
        }
    }

    /**
     * Gets the parent Control
     *
     * @return The parent Control
     */
    public Control getParent() { return parent; }

    public ControlCanvas getControlCanvas() { return canvas; }

    /**
     * Adds every ancestor's offset to the control's own position; for a control without a parent
     * the stored Rect itself is returned rather than a new one.
     */
    public Rect getGlobalGeometry()
    {
        if(parent == null)
            return geometry;

        int ax = geometry.x;
        int ay = geometry.y;

        Control p = parent;
        while(p != null)
        {
            ax += p.geometry.x;
            ay += p.geometry.y;
            p = p.parent;
        }

        return new Rect(ax, ay, getWidth(), getHeight());
    }


    /**
     * Fills only the dirty area, in the control's own coordinates, because paintTree has already
     * translated the graphics to the control's origin.
     */
    protected void paintBackground(Graphics g, int dirtyX, int dirtyY, int dirtyW, int dirtyH)
    {
        if(backgroundColor != 0)
        {
            g.setColor(backgroundColor);
            g.fillRect(dirtyX, dirtyY, dirtyW, dirtyH);
        }
    }

    public void Repaint() { this.Repaint(0, 0, getWidth(), getHeight()); }

    /**
     * The dirty area is in this control's coordinates; painting and flushing both run while
     * holding the canvas's monitor, so repaints through this method use the shared graphics one at
     * a time.
     */
    public void Repaint(int dirtyX, int dirtyY, int dirtyW, int dirtyH)
    {
        if(!visible || this.noRepaint)
            return;

        synchronized(canvas)
        {
            if(this.getParent() == null)
            {
                // For a top control the dirty area is clipped to the canvas in canvas coordinates
                // and then turned back into its own, e.g. at (0,0), x -5 and width 20 become x 0
                // and width 15.
                dirtyX += geometry.x;
                dirtyY += geometry.y;
                if(!Rect.HaveIntersection(dirtyX, dirtyY, dirtyW, dirtyH, 0, 0, canvas.getWidth(), canvas.getHeight()))
                {
                    return;
                }
                else
                {
                    if(dirtyX < 0)
                    {
                        dirtyW += dirtyX;
                        dirtyX = 0;
                    }

                    if(dirtyY < 0)
                    {
                        dirtyH += dirtyY;
                        dirtyY = 0;
                    }

                    if(dirtyX + dirtyW > canvas.getWidth())
                    {
                        dirtyW = canvas.getWidth() - dirtyX;
                    }

                    if(dirtyY + dirtyH > canvas.getHeight())
                    {
                        dirtyH = canvas.getHeight() - dirtyY;
                    }
                }
                dirtyX -= geometry.x;
                dirtyY -= geometry.y;
            }
            paintTree(false, dirtyX, dirtyY, dirtyW, dirtyH);

            // Sums this control's offset with those of all its ancestors, so the flushed area
            // lands at the control's position on the canvas.
            int flushX = this.getGeometry().getX();
            int flushY = this.getGeometry().getY();
            Control c = this.parent;
            while(c != null)
            {
                flushX = flushX + c.getGeometry().getX();
                flushY = flushY + c.getGeometry().getY();
                c = c.parent;
            }

            canvas.flushGraphics(flushX + dirtyX, flushY + dirtyY, dirtyW, dirtyH);
        }
    }

    /**
     * With top false the call starts a repaint: it climbs to the root, adding each offset to turn
     * the dirty area into root coordinates, and paints from the root down. With top true it is a
     * recursive child call, and its graphics are already translated to the parent's origin.
     */
    private void paintTree(boolean top, int dirtyX, int dirtyY, int dirtyWidth, int dirtyHeight)
    {
        //Rising tree to find top parent
        Control c = this;

        while(true)
        {
            // Only the starting control and the root are checked here; if either is hidden or has
            // noRepaint set, the paint ends.
            if(!c.visible || c.noRepaint)
                return;

            if(top || c.parent == null)
                break;

            while(c.parent != null)
            {
                dirtyX += c.getGeometry().getX();
                dirtyY += c.getGeometry().getY();
                c = c.parent;
            }
        }

        int control_x = c.getGeometry().getX();
        int control_y = c.getGeometry().getY();

        // For a fresh repaint the translation is reset to the canvas origin and the clip set to
        // the dirty area in canvas coordinates, so state left by an earlier paint does not carry
        // over.
        if(!top)
        {
            Control c_ = c.parent;

            while(c_ != null)
            {
                control_x += c_.getGeometry().getX();
                control_y += c_.getGeometry().getY();
                c_ = c_.parent;
            }

            //Bring it back
            c.canvas.graphics.translate(-c.canvas.graphics.getTranslateX(), -c.canvas.graphics.getTranslateY());
            c.canvas.graphics.setClip(control_x + dirtyX, control_y + dirtyY, dirtyWidth, dirtyHeight);

        }

        // Moves the origin to this control, relative to the current translation, then narrows the
        // clip to the dirty area and to the control's own bounds, so a child cannot paint outside
        // its parent's clip.
        c.canvas.graphics.translate(control_x, control_y);
        c.canvas.graphics.clipRect(dirtyX, dirtyY, dirtyWidth, dirtyHeight);
        c.canvas.graphics.clipRect(0, 0, c.getWidth(), c.getHeight());
        c.paintBackground(c.canvas.graphics, dirtyX, dirtyY, dirtyWidth, dirtyHeight);

        // The clip and translation after this control's background are saved, so each child starts
        // from the same state.
        int prevClipX = c.canvas.graphics.getClipX();
        int prevClipY = c.canvas.graphics.getClipY();
        int prevClipW = c.canvas.graphics.getClipWidth();
        int prevClipH = c.canvas.graphics.getClipHeight();
        int prevTX = c.canvas.graphics.getTranslateX();
        int prevTY = c.canvas.graphics.getTranslateY();

        Control c_;
        for(int i = 0; i < c.children.size(); i++)
        {
            c_ = (Control) c.children.elementAt(i);
            // Children outside the dirty area are skipped; for the rest the area is shifted into
            // the child's coordinates, e.g. dirty x 20 with a child at x 15 becomes 5.
            if(c_.getGeometry().Intersects(dirtyX, dirtyY, dirtyWidth, dirtyHeight))
            {
                c_.paintTree(true, dirtyX - c_.getGeometry().getX(), dirtyY - c_.getGeometry().getY(), dirtyWidth, dirtyHeight);
                //Bring it back, for next iteration
                c.canvas.graphics.translate(prevTX - c.canvas.graphics.getTranslateX(), prevTY - c.canvas.graphics.getTranslateY());
                c.canvas.graphics.setClip(prevClipX, prevClipY, prevClipW, prevClipH);
            }
        }
    }

    /**
     * Every listener is called in order, even after one marks the event handled; subclasses can
     * override this to react differently.
     */
    protected void dispatchPointerAction(PointerActionData args)
    {
        for(int i = 0; i < pointerListeners.size(); i++)
            ((PointerActionListener) pointerListeners.elementAt(i)).PointerActionPerformed(args);
    }

    /**
     * Coordinates in args are relative to this control. Children are tried topmost first, each
     * with the coordinates shifted into its own frame. Once one reports handled the search stops,
     * and args keeps that child's coordinates. Otherwise the original coordinates are restored and
     * this control's own listeners run, so an event passes upward only while unhandled.
     */
    final void handlePointerAction(PointerActionData args)
    {
        if(!enabled || !visible)
            return;

        int realx = args.getX();
        int realy = args.getY();

        Control c;
        for(int i = children.size() - 1; i >= 0; i--)
        {
            c = (Control) children.elementAt(i);

            // Disabled or hidden children, and those whose geometry does not contain the point,
            // are passed over.
            if(!c.enabled || !c.visible || !c.geometry.HasPoint(realx, realy))

                continue;
            args.setX(realx - c.geometry.getX());
            args.setY(realy - c.geometry.getY());

            c.handlePointerAction(args);

            if(args.isHandled())
                return;

        }

        if(!args.isHandled())
        {
            args.setX(realx);
            args.setY(realy);
            dispatchPointerAction(args);
        }

    }
}

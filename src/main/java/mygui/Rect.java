/*
 * Holds an integer rectangle as an origin plus a size, and answers geometry questions about it:
 * right and bottom edges, whether it holds a point, whether it overlaps another rectangle, and
 * whether its size is positive. The fields are package-visible and have no setters, so only code
 * in this package changes a rectangle after it is built.
 */
package mygui;

/**
 * Rectangle class with frequently used
 * rectangle manipulation functions
 *
 */
public class Rect {
    int x = 0;
    int y = 0;
    int width = 0;
    int height = 0;

    public Rect() {
    }

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getHeight(){
        return height;
    }

    public int getWidth(){
        return width;
    }

    public int getX(){
        return x;
    }

    public int getY(){
        return y;
    }

    public int getRight(){
        return x+width;
    }

    public int getBottom(){
        return y+height;
    }

    /**
     * Check if self rectangle intersects rectangle defined by (x1,y1,width1,height1) parameters
     **/
    public boolean Intersects(int x1,int y1,int width1,int height1){
        boolean res;

        // Overlap on each axis means the rectangle that starts first reaches past the other's
        // start. Touching edges do not count: x=0,width=10 against x1=10 gives 10>10, which is
        // false.
        if (x<x1)
            res = width>x1-x;
        else
            res = width1>x-x1;

        // Stop once the x ranges miss, so y is only tested for a possible overlap.
        if (!res)
            return res;

        if (y<y1)
            res = height>y1-y;
        else
            res = height1>y-y1;

        return res;
    }

    public boolean HasPoint(int x1, int y1){
        // The left/top edge is inside, the right/bottom edge outside, as in getRight.
        if (x1>=x && x1-x<width && y1>=y && y1-y<height)
            return true;
        else
            return false;
    }

    public boolean isValid(){
        // A zero or negative width or height makes the rectangle empty.
        if (width<=0 || height<=0)
            return false;
        else
            return true;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Rect{");
        sb.append("x=").append(x);
        sb.append(", y=").append(y);
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        sb.append('}');
        return sb.toString();
    }

    public static boolean HaveIntersection(int x,int y,int width, int height,
                                           int x1,int y1,int width1, int height1){
        boolean res;

        // Same test as Intersects, with both rectangles passed as plain numbers, so no Rect object
        // has to be made.
        if (x<x1)
            res = width>x1-x;
        else
            res = width1>x-x1;

        if (!res)
            return res;

        if (y<y1)
            res = height>y1-y;
        else
            res = height1>y-y1;

        return res;

    }

}

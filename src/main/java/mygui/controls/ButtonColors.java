/*
 * Holds four packed color ints, a fill and a border for the normal state and for the hovered
 * state. The constructor sets them and the getters return them; nothing here changes them
 * afterwards.
 */
package mygui.controls;

/**
 Colors of a Button drawn without an image.
*/

public class ButtonColors {
    private int normalColor;
    private int normalBorderColor;
    private int hoveredColor;
    private int hoveredBorderColor;

    public ButtonColors(int normalColor, int normalBorderColor, int hoveredColor, int hoveredBorderColor) {
        this.normalColor = normalColor;
        this.normalBorderColor = normalBorderColor;
        this.hoveredColor = hoveredColor;
        this.hoveredBorderColor = hoveredBorderColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getNormalBorderColor() {
        return normalBorderColor;
    }

    public int getHoveredColor() {
        return hoveredColor;
    }

    public int getHoveredBorderColor() {
        return hoveredBorderColor;
    }
}

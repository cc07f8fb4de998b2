package mygui.controls;

/**
 Colors of a Button drawn without an image.
*/

public class ButtonColors {
    private int normalColor;
    private int normalBorderColor;
    private int howeredColor;
    private int howeredBorderColor;

    public ButtonColors(int normalColor, int normalBorderColor, int howeredColor, int howeredBorderColor) {
        this.normalColor = normalColor;
        this.normalBorderColor = normalBorderColor;
        this.howeredColor = howeredColor;
        this.howeredBorderColor = howeredBorderColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getNormalBorderColor() {
        return normalBorderColor;
    }

    public int getHoweredColor() {
        return howeredColor;
    }

    public int getHoweredBorderColor() {
        return howeredBorderColor;
    }
}

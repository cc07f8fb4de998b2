package mygui.controls;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import mygui.Control;

/*
 Multi line Text Area, maintains word-wrap and always display full text, use scroll manually
*/

public class TextArea extends TextControl {
    private String text = "";
    /**
     * Filled by layoutText; must be rebuilt whenever the text, font or width changes.
     */
    private Vector lines = new Vector(); //Contains word-wrapped lines here
    private int borderColor = 0xff000000;
    private int topLineIndex = 0; //Line index to start painting from...

    public TextArea(Control parent) {
        super(parent);
    }

    public String getText() {
        return text;
    }

    /**
     * Splits on newline, wraps each paragraph and returns the widest wrapped line in pixels.
     */
    private int layoutText(Font f, int width){
        lines.removeAllElements();

        int max=0;
        Vector paragraphs = new Vector();
        int pos=-1,last=0;
        while( (pos=text.indexOf('\n',pos+1))!=-1){
            paragraphs.addElement(text.substring(last,pos));
            last = pos+1;
        }
        // The tail after the last newline is always added, so text ending in a newline gives a
        // final empty line.
        paragraphs.addElement(text.substring(last));

        for(int i=0;i<paragraphs.size();i++){
            int curMax = wrapLine((String)paragraphs.elementAt(i),f,width);
            if (curMax>max)
                max = curMax;
        }
        return max;
    } 


    //Performs word wrap for single line
    private int wrapLine(String line, Font f, int width){
        //Define maximum line width
        if (width<=0) //no effective value
            return 0;

        int maxLineWidth=0; //maximum line width


        if (line.length()==0){
             lines.addElement(""); //empty line
            return 0;
        }


        // Starts at 4 to leave a 2-pixel margin on each side of the line.
        int cur=4; //current accumulated width, 4 - 2pixel from start and 2 from end to avoid cropping
        int prev=0; //previous position to start from

        //Store this value for break
        int curIdx=-1;

        //Perform word wrap, Latin and Cyrillic letters are kept together
        for(int i=0;i<line.length();i++){
            char ch = line.charAt(i);

            char ch1 = Character.toLowerCase(ch);
            // Letters, digits and a few punctuation marks stay joined; any other character, or a
            // hyphen that is not last, marks a possible break after it.
            if (!(
            (ch1>='a' && ch1<='z')||
            (ch1>='а' && ch1<='я')||
            (ch1>='0' && ch1<='9')||
            (ch1==',')||
            (ch1=='_')||
            (ch1=='-')||
            (ch1=='(')||
            (ch1==')'))
            ||
            (ch=='-' && i+1<line.length())){
                //character to wrap from
                curIdx=i;
            }

            cur+=f.charWidth(ch);
            if (i+1==line.length() || //force break at end of line
            cur+f.charWidth(line.charAt(i+1))+4>=width){
               cur = 4; //return to origin
               // With no break point the line is cut hard at the current character.
               if (curIdx==-1)
                   curIdx=i;

               if (i+1==line.length()) //End
                   lines.addElement(line.substring(prev,i+1));
               else{
                   lines.addElement(line.substring(prev,curIdx+1));
                   prev =  curIdx+1;
                   // The for loop then increments i, so the new line is scanned from prev.
                   i = prev-1;
               }

               int width1 = f.stringWidth((String)lines.lastElement());
               if (width1>maxLineWidth)
                   maxLineWidth = width1;

               curIdx=-1; //reset
            }

        }
        return maxLineWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        Repaint();
    }

    public void setText(String text) {
        this.text = text==null ? "" : text;

        // Wraps to the current width; if the size has not been set yet it gives no lines.
        layoutText(getFont(),getWidth());
        Repaint();
    }

    //Overrides font and must make wrap words for new font
    public void setFont(Font font) {
        // Wraps with the new font before storing it, as the inherited setter repaints.
        layoutText(font, getWidth());
        super.setFont(font);
    }

    public void setSize(int width, int height) {
        super.setSize(width, height);
        layoutText(getFont(), getWidth());
    }

    public void SizeToText(int width){

        int maxWidth=layoutText(getFont(),width);
        // The 8 adds the side margins; the height fits every wrapped line.
        super.setSize(maxWidth+8,lines.size()*getFont().getHeight());
    }

    public int getTopLineIndex() {
        return topLineIndex;
    }

    public void setTopLineIndex(int topLineIndex) {
        this.topLineIndex = topLineIndex;
        Repaint();
    }

    public int getLineCount(){
        return lines.size();
    }

    protected final void paintBackground(Graphics g, int x, int y, int width, int height) {
        super.paintBackground(g, x, y, width, height);

        g.setColor(getTextColor());
        // Draws every line from topLineIndex; those past the height are only clipped.
        for(int i=topLineIndex;i<lines.size();i++)
            g.drawString((String)lines.elementAt(i),4,(i-topLineIndex)*getFont().getHeight(),0);

        //Draw border
        if (borderColor!=0){
            g.setColor(borderColor);
            g.drawRect(0,0,getWidth()-1,getHeight()-1);
        }
    }
}

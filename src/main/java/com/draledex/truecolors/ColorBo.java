package com.draledex.truecolors;

/**
 * One quiz entry: the colour the word is shown in, the word, and whether Yes (ColorConstant.TRUE)
 * or No (ColorConstant.FALSE) is the right answer.
 */
public class ColorBo {

    private int color;
    private int state;
    private String text;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

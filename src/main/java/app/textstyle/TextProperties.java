/*
 * Carries the editable style of one text sticker as public mutable fields. It is serialisable, so
 * the whole object can be passed or stored as one value. Several getter/setter pairs are aliases
 * over one field, so writing through any alias changes what the others read.
 */
package app.textstyle;

import android.graphics.Shader;

import java.io.Serializable;

/**
 * Style of one text sticker as the text dialog edits it. Sizes and paddings are in sp/dp, alphas
 * 0-255. The getter/setter pairs give the Kotlin callers the names they read the same fields by.
 */
public final class TextProperties implements Serializable {
    public String text;
    /**
     * Read and written by getTypefacePath, getFont and their setters; all three name this one
     * field.
     */
    public String fontPath;
    public int textSize;
    public int textColor;
    public int textColorPosition;
    public int textAlpha;
    /**
     * Transient: it is not written on serialisation, so a deserialised copy has a null shader.
     */
    public transient Shader shader;
    public int backgroundColor;
    public int backgroundColorPosition;
    public int backgroundAlpha;
    public boolean backgroundEnabled;
    public boolean backgroundFull;
    /**
     * Shared by getHorizontalPadding, getPaddingX and their setters; verticalPadding is a separate
     * field.
     */
    public int padding;
    public int verticalPadding;
    public int cornerRadius;
    public SelectionItem shadow;
    public int width;
    public int height;
    public int alignment;
    public int offsetX;
    public int offsetY;

    public boolean getHasBackground() { return backgroundEnabled; }
    public void setHasBackground(boolean value) { backgroundEnabled = value; }

    public boolean getFullWidth() { return backgroundFull; }
    public void setFullWidth(boolean value) { backgroundFull = value; }

    public int getHorizontalPadding() { return padding; }
    public void setHorizontalPadding(int value) { padding = value; }

    public int getPaddingX() { return padding; }
    public void setPaddingX(int value) { padding = value; }

    public SelectionItem getShadowStyle() { return shadow; }
    public void setShadowStyle(SelectionItem value) { shadow = value; }

    public String getTypefacePath() { return fontPath; }
    public void setTypefacePath(String value) { fontPath = value; }

    public String getFont() { return fontPath; }
    public void setFont(String value) { fontPath = value; }

    public int getGravity() { return alignment; }
    public void setGravity(int value) { alignment = value; }
}

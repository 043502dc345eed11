/*
 * Keeps one shared set of display settings for the message list, such as avatar size, name color,
 * name size and name visibility. getInstance always returns the same object, created when the
 * class loads. Each MessageBaseHolder holds that object, and MessageContentHolder reads it every
 * time it lays out a row. A setter therefore takes effect on rows laid out after the call, while
 * rows already on screen keep their look until they are bound again.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.graphics.drawable.Drawable;

/**
 * Look of the message list shared by all its holders: time bubble, names, avatars and text size.
 * Zero or null values keep what the layouts define.
 */
public class MessageProperties {

    /**
     * Created eagerly and never replaced, so every caller of getInstance gets this one object; its
     * fields are plain and unsynchronized.
     */
    private static final MessageProperties INSTANCE = new MessageProperties();

    private Drawable chatTimeBubble;
    private int chatTimeFontColor;
    private int chatTimeFontSize;
    /**
     * Width then height, in pixels. MessageContentHolder uses it only when the array holds exactly
     * two values. The setter keeps the caller's own array, so later writes to that array also
     * show.
     */
    private int[] avatarSize;
    private int chatContextFontSize;
    /**
     * MessageContentHolder shows other people's names when this is non-zero or the chat is a
     * group, and one's own name when rightNameVisibility is non-zero.
     */
    private int leftNameVisibility;
    private int rightNameVisibility;
    private int nameFontColor;
    /**
     * Passed to TextView.setTextSize, which reads the number as sp.
     */
    private int nameFontSize;

    public static MessageProperties getInstance() {
        return INSTANCE;
    }

    public Drawable getChatTimeBubble() {
        return chatTimeBubble;
    }

    public void setChatTimeBubble(Drawable chatTimeBubble) {
        this.chatTimeBubble = chatTimeBubble;
    }

    public int getChatTimeFontColor() {
        return chatTimeFontColor;
    }

    public void setChatTimeFontColor(int chatTimeFontColor) {
        this.chatTimeFontColor = chatTimeFontColor;
    }

    public int getChatTimeFontSize() {
        return chatTimeFontSize;
    }

    public void setChatTimeFontSize(int chatTimeFontSize) {
        this.chatTimeFontSize = chatTimeFontSize;
    }

    public int[] getAvatarSize() {
        return avatarSize;
    }

    public void setAvatarSize(int[] avatarSize) {
        this.avatarSize = avatarSize;
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int chatContextFontSize) {
        this.chatContextFontSize = chatContextFontSize;
    }

    public int getLeftNameVisibility() {
        return leftNameVisibility;
    }

    public void setLeftNameVisibility(int leftNameVisibility) {
        this.leftNameVisibility = leftNameVisibility;
    }

    public int getRightNameVisibility() {
        return rightNameVisibility;
    }

    public void setRightNameVisibility(int rightNameVisibility) {
        this.rightNameVisibility = rightNameVisibility;
    }

    public int getNameFontColor() {
        return nameFontColor;
    }

    public void setNameFontColor(int nameFontColor) {
        this.nameFontColor = nameFontColor;
    }

    public int getNameFontSize() {
        return nameFontSize;
    }

    public void setNameFontSize(int nameFontSize) {
        this.nameFontSize = nameFontSize;
    }
}

package com.megvii.deviceinfo;

// A named group of detect steps with its type.
public class ActionGroup {

    /**
     * Fields are public and left unset by both constructors.
     */
    public String name;
    public DetectStep[] steps;
    public int type;

    public ActionGroup() {
    }

    public ActionGroup(int type) {
        this.type = type;
    }
}

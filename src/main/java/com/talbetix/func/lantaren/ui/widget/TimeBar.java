package com.talbetix.func.lantaren.ui.widget;

public interface TimeBar {

    public interface OnScrubListener {
                public void onPositionChanged(long position);

                                                                                public void onScrubStop(com.talbetix.func.lantaren.ui.widget.DefaultTimeBar timeBar, long position, boolean canceled);
    }

        public void setPosition(long position);
}

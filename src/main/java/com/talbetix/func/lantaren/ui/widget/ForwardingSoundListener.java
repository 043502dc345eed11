package com.talbetix.func.lantaren.ui.widget;

public final class ForwardingSoundListener implements SoundView.OnScrubListener {

    public final SoundPopupWindow popupWindow;

    public ForwardingSoundListener(SoundPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override // com.talbetix.func.lantaren.ui.widget.SoundView.OnScrubListener
    public final void onVolumeChanged(int volume) {
        this.popupWindow.getSoundListener().invoke(volume);
    }
}

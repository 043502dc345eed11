/*
 * Clamps the gift count field after each edit by writing a replacement into the popup's countInput
 * and placing the cursor at the end of the text.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;

import app.circle.util.CircleUtils;

/**
 * Keeps the entered count between 1 and the given maximum.
 */
public final class MaxValueWatcher implements TextWatcher {
    public final YourFlowersActivity.GiftPopup popup;
    public final int maxValue;

    public MaxValueWatcher(YourFlowersActivity.GiftPopup popup, int maxValue) {
        this.popup = popup;
        this.maxValue = maxValue;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String valueText = s.toString();

        int cursorPosition = valueText.length();
        // An empty field is not corrected, so clearing it does not force a 1 back in.
        if (valueText.length() == 0) {
            return;
        }

        // setText re-enters this method; the recursion ends once the text is in range. Example
        // with maxValue 50: typing "120" gives "50", whose re-entry finds 50 in range and only
        // sets the selection to 2.
        int value = CircleUtils.parseIntOrDefault(-1, valueText);
        if (value > maxValue) {
            valueText = maxValue + "";
            cursorPosition = valueText.length();
            popup.countInput.setText(valueText);
        } else if (value <= 0) {
            popup.countInput.setText("1");
            cursorPosition = 1;
        }

        popup.countInput.setSelection(cursorPosition);
    }
}

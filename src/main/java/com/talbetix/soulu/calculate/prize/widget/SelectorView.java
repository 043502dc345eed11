package com.talbetix.soulu.calculate.prize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * Single-choice list of the period picker: the mark resource highlights the row under the finger,
 * and the selection is the checked row, -1 while none is checked.
 */
public class SelectorView extends ListView {

    public SelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setItems(List<CharSequence> items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
    }

    public void setMarkRes(int resId) {
        setSelector(resId);
    }

    public int getSelection() {
        return getCheckedItemPosition();
    }

    @Override
    public void setSelection(int position) {
        if (position < 0) {
            clearChoices();
            requestLayout();
            return;
        }
        setItemChecked(position, true);
        super.setSelection(position);
    }
}

/*
 * Wraps one EditText in a LinearLayout so that layouts can configure it through standard android
 * attributes on the wrapper. The constructor reads three attributes, applies them to a new
 * EditText and adds it as the only child; the other methods forward to that EditText. Text
 * listeners are limited to MyTextWatcher, which reduces each change to the new text length.
 */
package com.dralemex.sentence.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 通用输入框：a LinearLayout holding one EditText. android:hint, android:inputType and
 * android:maxLength given on this view's tag go to the EditText; getText() returns a String.
 */
public class CommonEditext extends LinearLayout {

    /**
     * The android attributes passed on to the EditText, in ascending id order.
     */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength, android.R.attr.inputType};

    private EditText editText;

    public CommonEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created in code without an id, so the framework's per-view state saving does not cover
        // it.
        editText = new EditText(context);
        // obtainStyledAttributes returns values by position in ATTRS, so indexes 0, 1 and 2 below
        // mean hint, maxLength and inputType; reordering the array means changing these indexes
        // too.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        editText.setHint(a.getText(0));
        // 0 means unset. A positive value installs a LengthFilter, so with maxLength 20, pasted
        // text is cut to its first 20 characters.
        int maxLength = a.getInt(1, 0);
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Without android:inputType the field is plain single-line text.
        editText.setInputType(a.getInt(2, InputType.TYPE_CLASS_TEXT));
        // Called after the last read, since the TypedArray must not be used once recycled.
        a.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns an empty string, not null, when the field is empty.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setSelection(int index) {
        // EditText throws IndexOutOfBoundsException for an index beyond the current text length.
        editText.setSelection(index);
    }

    public void addTextChangedListener(MyTextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /**
     * Reports the text length after every change.
     */
    public static abstract class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Length of the whole text after the change: typing one character into "ab" reports 3.
            onGetTextLength(s.length());
        }

        protected abstract void onGetTextLength(int length);
    }
}

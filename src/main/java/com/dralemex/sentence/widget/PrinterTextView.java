/*
 * Text view that reveals a string one character per timer tick, like a typewriter. The text comes
 * from setPrintText or from the view's current text, and startPrint starts a java.util.Timer whose
 * ticks are posted to the view's UI thread. The last tick shows the whole string, cancels the
 * timer and calls the optional OnPrintListener. printProgress and mTimer are shared between
 * startPrint, stopPrint and the posted ticks.
 */
package com.dralemex.sentence.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

import java.util.Timer;
import java.util.TimerTask;

public class PrinterTextView extends AppCompatTextView {
    private static final String TAG = "PrinterTextView";

    private final String DEFAULT_INTERVAL_CHAR = "_";
    /**
     * Delay in milliseconds before the first tick and between later ticks, since Timer.schedule
     * takes milliseconds.
     */
    private final int DEFAULT_TIME_DELAY = 80;

    private String mPrintStr;
    private int intervalTime = DEFAULT_TIME_DELAY;
    private String intervalChar = DEFAULT_INTERVAL_CHAR;
    private Timer mTimer;
    /**
     * Number of characters of mPrintStr shown so far; startPrint resets it to 0.
     */
    private int printProgress = 0;
    private OnPrintListener listener;

    public PrinterTextView(Context context) {
        super(context);
    }

    public PrinterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrinterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrintText(String text) {
        setPrintText(text, DEFAULT_TIME_DELAY);
    }

    public void setPrintText(String printStr, int time) {
        setPrintText(printStr, time, DEFAULT_INTERVAL_CHAR);
    }

    /**
     * The whole call is ignored, keeping the earlier settings, when the text or interval char is
     * null or empty or time is 0; the new text only appears after startPrint.
     */
    public void setPrintText(String printStr, int time, String intervalChar) {
        if (strIsEmpty(printStr) || time == 0 || strIsEmpty(intervalChar)) {
            return;
        }
        this.mPrintStr = printStr;
        this.intervalTime = time;
        this.intervalChar = intervalChar;
    }

    /**
     * Falls back to the view's current text when no print text was set, and does nothing if both
     * are empty.
     */
    public void startPrint() {
        if (strIsEmpty(mPrintStr)) {
            if (strIsEmpty(getText().toString())) {
                return;
            }
            mPrintStr = getText().toString();
        }
        // Clearing the view and cancelling any running timer lets a second call restart from the
        // first character, so two timers never step the same progress.
        setText("");
        stopPrint();
        printProgress = 0;
        mTimer = new Timer();
        // First tick after intervalTime, then one every intervalTime ms, each on the timer's own
        // background thread; with the default 80 ms the first character of "abc" appears 80 ms
        // after the call.
        mTimer.schedule(new PrinterTimeTask(), intervalTime, intervalTime);
    }

    public void stopPrint() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private boolean strIsEmpty(String text) {
        return (text == null) || "".equals(text);
    }

    public interface OnPrintListener {
        void finish();
    }

    class PrinterTimeTask extends TimerTask {

        @Override
        public void run() {
            // Timer threads must not touch views, so each tick posts its work to the UI thread,
            // where printProgress and mTimer are read and changed.
            PrinterTextView.this.post(new Runnable() {
                @Override
                public void run() {
                    if (printProgress < mPrintStr.length()) {
                        printProgress++;
                        // the interval char is shown on every other step, like a blinking cursor
                        setText(mPrintStr.substring(0, printProgress) + (((printProgress & 1) == 1) ? intervalChar : ""));
                    } else if (mTimer != null) {
                        // One tick after the last character shows the text without the interval
                        // char, then the timer stops. For "abc" the ticks show "a_", "ab", "abc_",
                        // then "abc". Ticks still queued once it has stopped do nothing.
                        setText(mPrintStr);
                        stopPrint();
                        if (CrazyCoreUtils.isNotEmpty(listener)) {
                            listener.finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * The listener is called on the UI thread after the timer has been cancelled.
     */
    public void setOnPrintListener(OnPrintListener listener) {
        this.listener = listener;
    }
}

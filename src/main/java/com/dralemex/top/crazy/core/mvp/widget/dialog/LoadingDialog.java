/*
 * Dialog with a message whose content is built in code: a vertical, centred layout holding a
 * ProgressBar above a TextView. setMessage updates the text at any time.
 */
package com.dralemex.top.crazy.core.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框：a spinning progress view above a message, built in code.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageTv;

    public LoadingDialog(Context context) {
        super(context);
        // A window feature must be requested before any content is set, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels, e.g. density 2.0 gives 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageTv = new TextView(context);
        layout.addView(messageTv);
        setContentView(layout);
    }

    public void setMessage(String msg) {
        // messageTv is final and set in the constructor, so it can be called even before show().
        messageTv.setText(msg);
    }
}

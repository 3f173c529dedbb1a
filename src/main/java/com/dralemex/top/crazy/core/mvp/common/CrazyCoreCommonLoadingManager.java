/*
 * Shows and hides one shared, non-cancelable LoadingDialog built on the context held by
 * CrazyCoreManager. The dialog is created lazily on show and dropped on hide, so a show after a
 * hide builds a new one. A show while a dialog is already visible does nothing. Both methods
 * swallow any exception.
 */
package com.dralemex.top.crazy.core.mvp.common;

import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;
import com.dralemex.top.crazy.core.mvp.widget.dialog.LoadingDialog;

public class CrazyCoreCommonLoadingManager {
    private static CrazyCoreCommonLoadingManager instance;
    private LoadingDialog loadingDialog;

    public static CrazyCoreCommonLoadingManager getInstance() {
        if (instance == null) {
            synchronized (CrazyCoreCommonLoadingManager.class) {
                if (instance == null) {
                    instance = new CrazyCoreCommonLoadingManager();
                }
            }
        }
        return instance;
    }

    public void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                // Built from CrazyCoreManager's context, not from any particular activity passed
                // in.
                loadingDialog = new LoadingDialog(CrazyCoreManager.getInstance().getCtx());
            }
            // Repeated calls while the dialog is visible return early, so overlapping loads share
            // one dialog and the first hide closes it.
            if (loadingDialog.isShowing()) {
                return;
            }
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception exception) {
        }
    }

    /**
     * Closes the dialog at once, so a load that starts right after shows its own dialog.
     */
    public void hideLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Cleared only when the dialog was showing; a dialog that was built but not
                // visible is kept for the next show.
                loadingDialog = null;
            }
        } catch (Exception exception) {
        }
    }
}

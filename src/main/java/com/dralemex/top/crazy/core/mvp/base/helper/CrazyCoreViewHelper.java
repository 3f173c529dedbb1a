/*
 * Looks up or creates the presenter for a view and keeps it in a static table, so a later onCreate
 * with the same key and extraId gets the same presenter back. getPresenter exposes it, and
 * onDestroy removes it from the table. Every other lifecycle callback is an empty hook.
 */
package com.dralemex.top.crazy.core.mvp.base.helper;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.dralemex.top.crazy.core.mvp.base.presenter.CrazyCorePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the presenter of a view. onCreate reuses the presenter kept under key + extraId unless a
 * new one is forced, else creates the one named by the view's @RequiresPresenter; onDestroy drops
 * it. The presenter has no lifecycle of its own, so the other callbacks do nothing.
 */
public class CrazyCoreViewHelper<P extends CrazyCorePresenter> {
    /**
     * Static and shared by every helper: an entry stays until onDestroy is called with its id. The
     * HashMap is not synchronized.
     */
    private static final Map<String, CrazyCorePresenter> PRESENTERS = new HashMap<>();
    private final View view;
    private String id;
    private P presenter;

    public CrazyCoreViewHelper(View view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public void onCreate(Context context, Bundle bundle, String key, String extraId, boolean forceNewPresenter) {
        // Plain concatenation: key "Home" with extraId "1" gives "Home1", the same id as key
        // "Home1" with extraId "", and a null extraId gives "Homenull".
        id = key + extraId;
        // forceNewPresenter skips the lookup, and the new presenter then replaces the stored one.
        presenter = forceNewPresenter ? null : (P) PRESENTERS.get(id);
        if (presenter == null) {
            // create returns null for a view without @RequiresPresenter; null is then stored, and
            // the next onCreate tries to create it again.
            presenter = CrazyCorePresenter.create(view);
            PRESENTERS.put(id, presenter);
        }
    }

    public P getPresenter() {
        return presenter;
    }

    public void onDestroy() {
        // Removes whatever is stored under this id, even if another helper with the same id put it
        // there.
        PRESENTERS.remove(id);
        presenter = null;
    }

    public void onVisibilityChanged(View changedView, int visibility) {
    }

    public void onFinishInflate() {
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }

    public void onPostCreate() {
    }

    public void onSave(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
    }

    public void onContentChanged() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onUserLeaveHint() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onAttachFragment(Fragment fragment) {
    }

    public void onResumeFragments() {
    }

    public void onBackPressed() {
    }

    public void onStop() {
    }

    public void onPostResume() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}

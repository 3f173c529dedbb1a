/*
 * Base activity offering a typed findViewById shortcut, one reusable loading dialog, and fragment
 * add, show and hide that complete before returning.
 */
package com.dralemex.top.crazy.core.mvp.base.component.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dralemex.top.crazy.core.mvp.widget.dialog.LoadingDialog;

/**
 * View helpers of the base activity: find, the loading dialog and the fragment switches. It has
 * no type parameter on purpose: screens that extend the presenter-typed base raw still get the
 * generic find(int), which a raw generic class would erase.
 */
public abstract class AbsCrazyCoreComponentBaseActivity extends AppCompatActivity {
    /**
     * Created on the first showLoadingDialog and reused afterwards, so repeated calls change the
     * message of one dialog instead of stacking new ones.
     */
    private LoadingDialog loadingDialog;

    /**
     * V is inferred from the assignment target; a wrong target type fails with ClassCastException
     * at the call site.
     */
    protected <V extends View> V find(int id) {
        return findViewById(id);
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void addFragment(int containerId, Fragment fragment, String tag) {
        // commitNow applies the transaction before returning; like any commit, it throws
        // IllegalStateException once the activity has saved its state.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commitNow();
    }

    public void showFragment(Fragment fragment) {
        // Expects a fragment already added to this activity, for example through addFragment.
        getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
    }

    /**
     * A tag that names no added fragment is ignored.
     */
    public void hideFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        }
    }
}

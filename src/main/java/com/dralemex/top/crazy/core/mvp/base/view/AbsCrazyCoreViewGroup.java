/*
 * A ViewGroup base that owns a presenter helper and forwards view callbacks and activity-style
 * lifecycle calls to it. Every constructor ends in crazyCoreLayout. That method stores the context
 * and makes a fresh Bundle. If the helper is present, it calls helper.onCreate, then hands off to
 * the subclass through onConstructorCalled. Calls such as onResume, onPause or onActivityResult
 * are plain public methods, so the host has to call them itself. Detaching from the window also
 * runs onDestroy unless isDestroyDetachedWindow is overridden to return false.
 */
package com.dralemex.top.crazy.core.mvp.base.view;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dralemex.top.crazy.core.mvp.base.helper.CrazyCoreViewHelper;
import com.dralemex.top.crazy.core.mvp.base.presenter.CrazyCorePresenter;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

public abstract class AbsCrazyCoreViewGroup<PresenterType extends CrazyCorePresenter> extends ViewGroup {
    /**
     * Field initialisers run right after super() returns and before the rest of the constructor
     * body, so the helper already exists when crazyCoreLayout forwards onCreate.
     */
    private CrazyCoreViewHelper<PresenterType> helper = new CrazyCoreViewHelper<>(this);

    public AbsCrazyCoreViewGroup(Context context) {
        this(context, null);
    }

    public AbsCrazyCoreViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsCrazyCoreViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors reach this point with defStyleAttr 0 and
        // defStyleRes 0; the four-argument constructor passes its own defStyleRes.
        crazyCoreLayout(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AbsCrazyCoreViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        crazyCoreLayout(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Set to a new, empty Bundle on each construction in preCreatePresenter; this is what
     * helper.onCreate receives, not any saved state.
     */
    protected Bundle parentBundle;

    private void crazyCoreLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        preCreatePresenter(context);
        if (isHelpNotEmpty()) {
            // The id passed on is the hash code as text, e.g. 305419896 becomes "305419896",
            // together with getExtraId() and isForceNewPresenter(); subclasses change those two
            // hooks to change what the helper is given.
            helper.onCreate(context, parentBundle, hashCode() + "", getExtraId(), isForceNewPresenter());
        }
        // Runs last, so by this point ctx and parentBundle are set and the helper's onCreate has
        // already run.
        onConstructorCalled();
    }

    protected Context ctx;

    private void preCreatePresenter(Context context) {
        this.ctx = context;
        parentBundle = new Bundle();
    }

    private boolean isHelpNotEmpty() {
        return CrazyCoreUtils.isNotEmpty(helper);
    }

    /**
     * Empty by default and read once per construction, so an override must not depend on subclass
     * fields, which are not yet initialised at that point.
     */
    protected String getExtraId() {
        return "";
    }

    protected boolean isForceNewPresenter() {
        return false;
    }

    /**
     * Called from inside the constructor, before any subclass field initialisers run, so fields a
     * subclass assigns at declaration are still default here.
     */
    protected abstract void onConstructorCalled();

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isHelpNotEmpty()) {
            helper.onVisibilityChanged(changedView, visibility);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isHelpNotEmpty()) {
            helper.onFinishInflate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isHelpNotEmpty()) {
            helper.onAttachedToWindow();
        }
    }

    /**
     * Returning false keeps onDetachedFromWindow from forwarding onDestroy to the helper, for
     * views that are detached and attached again.
     */
    protected boolean isDestroyDetachedWindow() {
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isHelpNotEmpty()) {
            helper.onDetachedFromWindow();
        }
        // Runs after helper.onDetachedFromWindow, so the helper always sees the detach before the
        // destroy.
        if (isDestroyDetachedWindow()) {
            onDestroy();
        }
    }

    /**
     * savedInstanceState is not passed on; the helper's onPostCreate is called with no arguments.
     */
    public void onPostCreate(final Bundle savedInstanceState) {
        helper.onPostCreate();
    }

    public void onDestroy() {
        if (isHelpNotEmpty()) {
            helper.onDestroy();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (isHelpNotEmpty()) {
            helper.onSave(outState);
        }
    }

    public void onResume() {
        if (isHelpNotEmpty()) {
            helper.onResume();
        }
    }

    public void onPause() {
        if (isHelpNotEmpty()) {
            helper.onPause();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isHelpNotEmpty()) {
            helper.onResult(requestCode, resultCode, data);
        }
    }

    public PresenterType getPresenter() {
        return helper.getPresenter();
    }

    public void onContentChanged() {
        if (isHelpNotEmpty()) {
            helper.onContentChanged();
        }
    }

    public void onStart() {
        if (isHelpNotEmpty()) {
            helper.onStart();
        }
    }

    /**
     * Each subclass decides which parent it reports; this is separate from ViewGroup.getParent.
     */
    public abstract ViewParent getParentView();

    public void onRestart() {
        if (isHelpNotEmpty()) {
            helper.onRestart();
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (isHelpNotEmpty()) {
            helper.onRestoreInstanceState(savedInstanceState);
        }
    }

    public void onUserLeaveHint() {
        if (isHelpNotEmpty()) {
            helper.onUserLeaveHint();
        }
    }

    public void onNewIntent(Intent intent) {
        if (isHelpNotEmpty()) {
            helper.onNewIntent(intent);
        }
    }

    public void onLowMemory() {
        helper.onLowMemory();
    }

    public void onTrimMemory(int level) {
        if (isHelpNotEmpty()) {
            helper.onTrimMemory(level);
        }
    }

    public void onAttachFragment(Fragment fragment) {
        if (isHelpNotEmpty()) {
            helper.onAttachFragment(fragment);
        }
    }

    public void onResumeFragments() {
        if (isHelpNotEmpty()) {
            helper.onResumeFragments();
        }
    }

    public void onBackPressed() {
        if (isHelpNotEmpty()) {
            helper.onBackPressed();
        }
    }

    public void onStop() {
        if (isHelpNotEmpty()) {
            helper.onStop();
        }
    }

    public void onPostResume() {
        if (isHelpNotEmpty()) {
            helper.onPostResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (isHelpNotEmpty()) {
            helper.onConfigurationChanged(newConfig);
        }
    }

    public Context getCtx() {
        return ctx;
    }
}

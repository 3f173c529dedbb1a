/*
 * Base fragment that ties a presenter to the fragment's lifetime and runs a fixed view setup. The
 * presenter is bound in onCreate and unbound in onDestroy, so it spans every view the fragment
 * creates. Each onCreateView inflates the layout and runs initViews, initData and setViewListener
 * in that order, so listeners are attached only after views and data are in place.
 */
package com.dralemex.top.crazy.core.mvp.base.component.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.widget.dialog.LoadingDialog;

/**
 * Base fragment. onCreate binds the presenter named by @RequiresPresenter; onCreateView inflates
 * getLayoutId(), then runs initViews, initData and setViewListener. onDestroy unbinds the
 * presenter.
 */
public abstract class AbsCrazyCoreComponentBaseFragment<T extends CrazyCoreComponentBaseActivityPresenterWrapper> extends Fragment {
    private T presenter;
    /**
     * Created on the first showLoadingDialog and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound here rather than in onCreateView, so it already exists when initViews runs and it
        // survives the view being recreated.
        presenter = CrazyCoreComponentBaseActivityPresenterWrapper.bind(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager adds the returned view itself, and
        // attaching it here as well would add it twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        // savedInstanceState is null on first creation and holds the saved state when the fragment
        // is recreated.
        initData(savedInstanceState);
        setViewListener();
        return view;
    }

    @Override
    public void onDestroy() {
        // Unbound in onDestroy, not onDestroyView, so while only the view is destroyed, getView on
        // the presenter still returns this fragment.
        super.onDestroy();
        if (presenter != null) {
            presenter.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void setViewListener();

    /**
     * Searches only parent and its descendants, not the whole activity.
     */
    protected <V extends View> V find(View parent, int id) {
        return parent.findViewById(id);
    }

    public T getPresenter() {
        return presenter;
    }

    /**
     * The hosting activity; null while the fragment is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            // Uses the activity attached at the first call; called while detached, it passes null
            // to LoadingDialog.
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

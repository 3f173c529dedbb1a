/*
 * Requests runtime permissions from any Context. If every permission is already granted it calls
 * onSuccess at once. Otherwise it walks the Context wrappers to a FragmentActivity, attaches a
 * headless PermissionFragment to it and has that fragment make the request. The fragment reports
 * onSuccess or onError through the listener and then removes itself. All callbacks run on the
 * thread that delivers the fragment result, normally the main thread.
 */
package com.dralemex.top.crazy.core.mvp.utils.permission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 运行时权限申请：已全部授权直接回调成功，否则通过一个无界面的 Fragment 申请并回调结果。
 */
public class RequestPermissionHelp {

    private static final String FRAGMENT_TAG = "crazy_core_permission";
    /**
     * The request code the fragment passes to requestPermissions.
     */
    private static final int REQUEST_CODE = 0x11;

    private static RequestPermissionHelp instance;

    private RequestPermissionHelp() {
    }

    public static RequestPermissionHelp getInstance() {
        if (instance == null) {
            synchronized (RequestPermissionHelp.class) {
                if (instance == null) {
                    instance = new RequestPermissionHelp();
                }
            }
        }
        return instance;
    }

    /**
     * context 须为 FragmentActivity 或包装它的 Context（如 Dialog 的 Context），否则回调 onError
     */
    public void requestRuntimePermission(Context context, OnRuntimePermissionListener listener, String... permissions) {
        // With no permissions given the loop never clears this flag, so the listener gets
        // onSuccess right away.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            listener.onSuccess();
            return;
        }
        Context ctx = context;
        // Unwraps ContextWrapper layers, such as a Dialog's themed Context, until a
        // FragmentActivity is found; the loop stops at the first Context that is not a wrapper.
        while (!(ctx instanceof FragmentActivity) && ctx instanceof ContextWrapper) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (!(ctx instanceof FragmentActivity)) {
            listener.onError();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // Set before the fragment is added, so the listener is in place when results can arrive.
        fragment.listener = listener;
        ((FragmentActivity) ctx).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    /**
     * 无界面 Fragment：接收申请结果后回调并移除自身
     */
    public static class PermissionFragment extends Fragment {

        /**
         * Only set by requestRuntimePermission; a fragment recreated by the system has no
         * listener, which is why the null check below guards it.
         */
        private OnRuntimePermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // An empty result array, which arrives when the request is interrupted, counts as
            // denied; otherwise every permission must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (listener != null) {
                if (granted) {
                    listener.onSuccess();
                } else {
                    listener.onError();
                }
            }
            // State loss is allowed so that removal also goes through when the activity has
            // already saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public interface OnRuntimePermissionListener {
        void onSuccess();

        void onError();
    }
}

/*
 * Base for one page of CrazyCoreViewPager. A subclass supplies either a layout id or a ready view.
 * init builds contentView from it, creates a main-looper handler, and runs initView, initData and
 * setViewListener in that order. The pager adapter adds contentView and calls instantiateItem,
 * page selection calls onShow, and page removal calls onDestroy. The destroyed flag is set by
 * onDestroy and cleared by the constructor and onResume, and init does nothing while the flag or
 * the host's fragment manager reports destruction.
 */
package com.dralemex.top.crazy.core.mvp.widget.viewpager;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dralemex.top.crazy.core.mvp.base.presenter.CrazyCorePresenter;
import com.dralemex.top.crazy.core.mvp.base.wrapper.CrazyCoreObjectCoreWrapper;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.utils.crazy.WeakHandler;

import java.util.List;

public abstract class ViewPagerController<T extends CrazyCorePresenter> extends CrazyCoreObjectCoreWrapper<T> {
	public static final String TAG_SPLIT = "_";
	/**
	 * ViewPagerView内容视图
	 */
	protected View contentView;
	/**
	 * LayoutInflater
	 */
	protected LayoutInflater layoutInflater;
	/**
	 * 宿主
	 */
	protected FragmentActivity activity;
	/**
	 * 主线程handler
	 */
	protected WeakHandler handler;

	/**
	 * ViewPagerView标题
	 */
	private String prom;

	/**
	 * ViewPagerView唯一ID
	 */
	private String id;

	/**
	 * ViewPagerController是否销毁
	 */
	private boolean isDestroyed = false;

	/**
	 * 构造器
	 */
	public ViewPagerController(FragmentActivity activity) {
		// Passes the activity both as the host and as the object handed to the wrapper.
		this(activity, activity);
	}

	public ViewPagerController(FragmentActivity activity, Object object) {
		super(object);
		isDestroyed = false;
		this.activity = activity;
	}

	/**
	 * 初始化
	 */
	protected void init() {
		if (_isDestroyed()) {
			return;
		}
		layoutInflater = LayoutInflater.from(activity);
		int layoutId = getLayoutId();
		View inflaterView = getInflaterView();
		// A layout id takes priority over getInflaterView, for example id 0 with a non-empty
		// inflater view uses that view. If neither exists, contentView keeps its previous value.
		if (layoutId != 0 && layoutId != -1) {
			// Inflating with a null root drops the layout parameters of the root element.
			contentView = layoutInflater.inflate(layoutId, null);
		} else if (!CrazyCoreUtils.isEmpty(inflaterView)) {
			contentView = inflaterView;
		}
		handler = new WeakHandler(Looper.getMainLooper());
		initView();
		initData();
		initListener();
	}

	/**
	 * 获取ID
	 */
	public String getId() {
		// Calls createId again on every call and overwrites the field. The default createId
		// returns null.
		id = createId();
		return id;
	}

	/**
	 * 获取内容视图
	 */
	public View getContentView() {
		return contentView;
	}

	/**
	 * 生命周期回调
	 */
	@Override
	public void onResume() {
		// Clearing the flag lets init run again after an earlier onDestroy.
		isDestroyed = false;
		super.onResume();
		isNeedNotifyAdapter(hashCode());
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		isDestroyed = true;
		super.onDestroy();
	}

	/**
	 * 更新数据
	 */
	public void instantiateItem() {
		try {
			// Any exception from a subclass override of isNeedNotifyAdapter is swallowed here. The
			// onResume path has no such guard.
			isNeedNotifyAdapter(hashCode());
		} catch (Exception e) {
		}
	}

	/**
	 * 设置Title标题
	 */
	public void setTitleProm(String prom) {
		this.prom = prom;
	}

	/**
	 * 获取Title标题
	 */
	public String getTitleProm() {
		return prom;
	}

	/**
	 * 获取控件
	 */
	protected final <E extends View> E $(View parentView, int resourceId) {
		return parentView.findViewById(resourceId);
	}

	/**
	 * 获取activity
	 */
	public FragmentActivity getActivity() {
		return activity;
	}

	/**
	 * 此对象是否已经销毁(true:已经销毁)
	 */
	private boolean _isDestroyed() {
		// The controller counts as destroyed when the activity or its fragment manager passes
		// isEmpty, when the manager is destroyed, or after onDestroy.
		if (CrazyCoreUtils.isEmpty(activity))
			return true;
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		return isDestroyed || CrazyCoreUtils.isEmpty(fragmentManager) || fragmentManager.isDestroyed();
	}

	/**
	 * 获取唯一Key(将String数组拼接)
	 */
	public static String formatId(String... tabKeys) {
		return formatNewsViewId(ViewPagerController.TAG_SPLIT, tabKeys);
	}

	/**
	 * 获取唯一Key
	 */
	public static String formatNewsViewId(String split, String... uniqueTags) {
		// Returns null when isEmpty reports no tags. Each tag is preceded by the separator, so
		// formatId("a", "b") gives "_a_b". A null tag is appended as the text "null".
		if (CrazyCoreUtils.isEmpty(uniqueTags))
			return null;
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < uniqueTags.length; i++) {
			String uniqueTemp = uniqueTags[i];
			stringBuilder.append(split);
			stringBuilder.append(uniqueTemp);
		}
		return stringBuilder.toString();
	}


	/**
	 * 设置监听
	 */
	private void initListener() {
		setViewListener();
	}

	/**
	 * 获取布局文件
	 */
	protected abstract int getLayoutId();

	/**
	 * 获取直接生成后的View
	 */
	protected abstract View getInflaterView();

	/**
	 * 初始化控件
	 */
	protected abstract void initView();

	/**
	 * 设置监听
	 */
	protected abstract void setViewListener();

	/**
	 * 初始化数据
	 */
	protected abstract void initData();

	/**
	 * 回调页面显示
	 */
	public abstract void onShow();

	/**
	 * 获取首次加载本ViewPagerView显示的提示视图
	 */
	protected View getLoadHintView() {
		return null;
	}

	/**
	 * 重置准备
	 */
	public void reset(){

	}

	/**
	 * 获取本ViewPagerView页面唯一ID
	 */
	public String createId() {
		return null;
	}

	/**
	 * 获取ViewPagerView页面标题
	 */
	public abstract String getPageTitle();

	/**
	 * 是否需要在ViewPager页面显示时回调数据源更新
	 */
	protected boolean isNeedNotifyAdapter(int hashCode) {
		return false;
	}

	/**
	 * 子类返回当前ViewPagerView的内容数据源
	 */
	public List getContentList() {
		return null;
	}

}

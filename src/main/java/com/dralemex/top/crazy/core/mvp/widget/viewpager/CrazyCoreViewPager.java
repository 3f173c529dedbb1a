/*
 * Combines a header strip with a paging view whose pages are ViewPagerController objects. The
 * constructors read optional top, tab and bottom layout ids from XML, inflate those that exist
 * into a vertical header, and find the SmartTabLayout inside the tab layout by stlId, but attach
 * nothing to this layout. setViews attaches the header and the pager, installs an adapter over a
 * snapshot of the controllers, binds the tab layout to the pager, and routes page events to the
 * OnPageChange listener and to the selected controller's onShow. A tab layout must be present,
 * from the title layout attribute or from setStlTitle, before setViews calls into it.
 */
package com.dralemex.top.crazy.core.mvp.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.dralemex.top.crazy.core.mvp.R;
import com.dralemex.top.crazy.core.mvp.base.wrapper.CrazyCoreObjectCoreWrapper;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.smarttablayout.SmartTabLayout;
import com.dralemex.top.crazy.core.mvp.widget.viewpager.vp.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义组合控件，支持添加标题文字和ViewPager
 * 使用细节问题：
 * 1.如果自定义title布局使用了父布局，則 必须重写android:layout_width="match_parent"和android:layout_height="match_parent"
 * 2.如果没有设置OverScroll模式，调method：setOverScrollMode(int);
 */
public class CrazyCoreViewPager extends LinearLayout {


	/**
	 * onPageChangeListener回调对象
	 */
	public static abstract class OnPageChange {
		/**
		 * This method will be invoked when the current page is scrolled,
		 * either as part of a programmatically initiated smooth scroll or a user initiated touch scroll.
		 **/
		public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
		}

		/**
		 * This method will be invoked when a new page becomes selected. Animation is not necessarily complete.
		 **/
		public abstract void onPageSelected(int position);

		/**
		 * Called when the scroll state changes.
		 * Useful for discovering when the user begins dragging, when the pager is automatically settling to
		 * the current page, or when it is fully stopped/idle.
		 * 0 -> ViewPager.SCROLL_STATE_IDLE
		 * 1 -> ViewPager.SCROLL_STATE_DRAGGING
		 * 2 -> ViewPager.SCROLL_STATE_SETTLING
		 **/
		public void onPageScrollStateChanged(int state) {
		}

	}

	private static final String TAG = CrazyCoreViewPager.class.getSimpleName();
	/**
	 * The adapter gets its own copy of this list. This list changes only through setViews, which
	 * clears and refills it.
	 */
	private ArrayList<ViewPagerController> viewPagerControllerList = new ArrayList<>();//数据源
	private Context context;
	/**
	 * Stays null until setUpdateThemeContext is called, and each setViews call passes it on to the
	 * tab layout.
	 */
	private Context themeContext;
	private PersonalViewPager personalViewPager;
	private SmartTabLayout stlTitle; //base控件
	private LinearLayout llTop;
	private CustomViewPagerAdapter adapter;
	/**
	 * A value of -1 means the attribute was not given, and isIllegalId treats it as absent so
	 * nothing is inflated for it.
	 */
	private int customTabLayoutId = -1; //SmartTabLayout上层自定义布局
	private int topLayoutId = -1; //SmartTabLayout顶部布局
	private int bottomLayoutId = -1;
	/**
	 * The tab layout is found inside the inflated title layout by this id, so a custom title
	 * layout must either use the default id or set crazycore_stl_id.
	 */
	private int stlId = R.id.crazycore_stl_title; //自定义SmartTabLayout的控件ID
	/**
	 * The value is remembered so a tab layout supplied later gets the same mode.
	 */
	private int overScrollMode = View.OVER_SCROLL_NEVER;
	private View topView;
	private View bottomView;
	/**
	 * Written only when the pager reports a selected page through _OnPageChangeListener.
	 */
	private int currentIndex = 0;//当前选中的index
	private boolean isForbidScroll = false;//  true:禁止制止CrazyCoreViewPager和PersonalViewPager在overScrollMode情况下的滑动事件(包含自身布局和父布局)
	private boolean isForbidScrollExcludeParent = false;// true:禁止制止CrazyCoreViewPager和PersonalViewPager在overScrollMode情况下的滑动事件(排除父布局)
	/**
	 * 普通+固定TAB：对外方法SmartTabLayout
	 */
	public void setStlTitle(SmartTabLayout stlTitle) {
		this.stlTitle = stlTitle;
		// Re-applies the remembered overscroll mode so a tab layout supplied from code matches one
		// inflated from XML. When no title layout attribute is given, this must be called before
		// setViews.
		if (!CrazyCoreUtils.isEmpty(stlTitle)) {
			setOverScrollMode(overScrollMode);
		}
	}

	/**
	 * 底层统一调度监听器
	 */
	private OnPageChange onPageChangeListener;

	public CrazyCoreViewPager(Context context) {
		super(context);
		init(context, null, 0);
	}

	public CrazyCoreViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public CrazyCoreViewPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * 初始化通用base控件
	 */
	private void init(Context context, AttributeSet attrs, int defStyle) {
		this.context = context;
		// Attributes missing from the XML keep the field defaults passed as fallbacks. The
		// TypedArray is recycled right after it is read.
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CrazyCoreViewPager, defStyle, 0);
		customTabLayoutId = a.getResourceId(R.styleable.CrazyCoreViewPager_crazycore_title_layout_id, customTabLayoutId);
		topLayoutId = a.getResourceId(R.styleable.CrazyCoreViewPager_crazycore_top_layout_id, topLayoutId);
		bottomLayoutId = a.getResourceId(R.styleable.CrazyCoreViewPager_crazycore_bottom_layout_id, bottomLayoutId);
		stlId = a.getResourceId(R.styleable.CrazyCoreViewPager_crazycore_stl_id, stlId);
		a.recycle();

		// The header stacks the top, tab and bottom views in that order. It is attached to this
		// layout only inside setViews.
		llTop = new LinearLayout(context);
		LayoutParams llParams = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		llTop.setOrientation(LinearLayout.VERTICAL);
		llTop.setLayoutParams(llParams);
		llTop.removeAllViews();//先移除只全部子视图
		if (!isIllegalId(topLayoutId)) {//顶部布局存在
			// Inflating with llTop as root but without attaching gives the view LinearLayout
			// parameters, and the explicit addView below then places it.
			this.topView = LayoutInflater.from(context).inflate(topLayoutId, llTop, false);
			llTop.addView(this.topView);
		}
		if (!isIllegalId(customTabLayoutId)) {//自定义父TAB布局存在
			View view = LayoutInflater.from(this.context).inflate(customTabLayoutId, llTop, false);
			// If the inflated layout has no view with stlId, stlTitle stays null and the
			// overscroll mode is not applied to it.
			stlTitle = view.findViewById(stlId);
			if (!CrazyCoreUtils.isEmpty(stlTitle)) {
				setOverScrollMode(overScrollMode);
			}
			llTop.addView(view);
		}
		if (!isIllegalId(bottomLayoutId)) {//底部布局存在
			this.bottomView = LayoutInflater.from(context).inflate(bottomLayoutId, llTop, false);
			llTop.addView(this.bottomView);
		}
		// The pager fills the remaining space under the header once setViews adds it.
		personalViewPager = new PersonalViewPager(context);
		LayoutParams params = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		personalViewPager.setLayoutParams(params);

	}

	public View getBottomView() {
		return bottomView;
	}

	public View getTopView() {
		return topView;
	}

	/**
	 * 设置页面切换监听
	 */
	public void setOnPageChangeListener(OnPageChange listener) {
		onPageChangeListener = listener;
	}

	/**
	 * 设置数据源
	 */
	public synchronized void setViews(ArrayList<? extends ViewPagerController> mListViews, int defPosition) {
		// Detaches the header and pager left by an earlier call. Android throws when addView is
		// given a view that already has a parent, so the re-adding at the end needs this step.
		super.removeAllViewsInLayout();
		viewPagerControllerList.clear();
		viewPagerControllerList.addAll(mListViews);
		personalViewPager.removeAllViewsInLayout();
		// The adapter keeps its own copy of the list, so when a later setViews refills the list,
		// the old adapter still destroys its own pages.
		adapter = new CustomViewPagerAdapter(new ArrayList<>(viewPagerControllerList));
		personalViewPager.setAdapter(null);
		personalViewPager.setAdapter(adapter);
		// The tab layout gets the theme context before it is bound to the pager. Here stlTitle
		// must not be null.
		stlTitle.setUpdateThemeContext(themeContext);
		stlTitle.setViewPager(personalViewPager);
		personalViewPager.setOnPageChangeListener(new _OnPageChangeListener());
		// A negative defPosition is clamped to 0. For example, -3 becomes 0 and the first
		// controller's onShow is called directly, because page 0 is the pager's starting item. A
		// value of 2 calls setCurrentItem(2), and the page's onShow is left to the listener's
		// onPageSelected.
		int defPos = Math.max(0, defPosition);
		if (defPos != 0) {
			personalViewPager.setCurrentItem(defPos);
		} else {
			if (null != viewPagerControllerList.get(defPos)) {
				viewPagerControllerList.get(defPos).onShow();//回调显示页面
			}
		}
		// The header is added before the pager, so it sits above the pages in the vertical layout.
		super.setOrientation(LinearLayout.VERTICAL);
		super.addView(llTop);
		super.addView(personalViewPager);
		stlTitle.updateTxtSize(defPos, defPos);
	}

	/**
	 * 设置显示当前页面
	 *
	 * @param isNeedShowCallback 是否需要调用页面显示的回调,true：需要
	 */
	public void setCurrentItem(int currentIndex, boolean isNeedShowCallback) {
		// The index must be within the current list, or ArrayList.get throws. With the flag true,
		// onShow runs before the switch. The listener's onPageSelected also calls onShow when the
		// selection changes.
		if (null != viewPagerControllerList.get(currentIndex) && isNeedShowCallback) {
			viewPagerControllerList.get(currentIndex).onShow();//回调显示页面
		}
		personalViewPager.setCurrentItem(currentIndex);
	}

	/**
	 * TabLayout更新Context：实时换肤时需要更新自定义的Context
	 */
	public void setUpdateThemeContext(Context themeContext) {
		// The context is stored so a later setViews hands it to the tab layout. It is forwarded
		// now only if a tab layout already exists.
		this.themeContext = themeContext;
		if (null != stlTitle)
			stlTitle.setUpdateThemeContext(themeContext);
	}

	/**
	 * 动态刷新标题
	 */
	public synchronized void updateViewsProm(List<String> proms) {
		// Each title update holds both this instance's lock and the class lock, so title updates
		// are serialized across all instances of this view.
		synchronized (CrazyCoreViewPager.class) {
			stlTitle.updateViewsProm(proms);
		}
	}
	/**
	 * 动态刷新标题（刷新标题文字不主动显示页面）
	 */
	public synchronized void updateViewsPromWithoutShow(List<String> proms) {
		synchronized (CrazyCoreViewPager.class) {
			stlTitle.updateViewsPromWithoutShow(proms);
		}
	}

	/**
	 * 动态刷新标题
	 */
	public synchronized void updateViewsProm(String prom1, String prom2) {
		synchronized (CrazyCoreViewPager.class) {
			stlTitle.updateViewsProm(prom1, prom2);
		}
	}

	/**
	 * 动态刷新标题（刷新标题文字不主动显示页面）
	 */
	public synchronized void updateViewsPromWithoutShow(String prom1, String prom2) {
		synchronized (CrazyCoreViewPager.class) {
			stlTitle.updateViewsPromWithoutShow(prom1, prom2);
		}
	}

	/**
	 * 动态刷新指定位置标题
	 */
	public synchronized void updateViewsProm(int position, String prom) {
		synchronized (CrazyCoreViewPager.class) {
			stlTitle.updateViewsProm(position, prom);
		}
	}

	/**
	 * 获取ViewPager
	 */
	public PersonalViewPager getViewPage() {
		return personalViewPager;
	}

	/**
	 * 获取指定位置的子View
	 */
	public View getView(int position) {
		// Returns null when the list or the controller at that position passes
		// CrazyCoreUtils.isEmpty. A position out of range throws.
		if (CrazyCoreUtils.isEmpty(viewPagerControllerList))
			return null;
		ViewPagerController viewPagerController = viewPagerControllerList.get(position);
		if (CrazyCoreUtils.isEmpty(viewPagerController))
			return null;
		return viewPagerController.getContentView();
	}

	/**
	 * 滚动的尽头水波纹效果
	 */
	@Override
	public void setOverScrollMode(int overScrollMode) {
		// The mode is stored so that setStlTitle and title-layout inflation can later apply it to
		// a tab layout that is not yet present.
		super.setOverScrollMode(overScrollMode);
		this.overScrollMode = overScrollMode;
		if (!CrazyCoreUtils.isEmpty(stlTitle))
			stlTitle.setOverScrollMode(overScrollMode);
	}

	/**
	 * 禁止滑动
	 * true:禁止制止CrazyCoreViewPager和PersonalViewPager在overScrollMode情况下的滑动事件(包含自身布局和父布局)
	 */
	public void setForbidScroll(boolean forbidScroll) {
		isForbidScroll = forbidScroll;
		// The pager is created in every constructor, so it always exists when this flag is
		// forwarded to it.
		personalViewPager.setForbidScroll(isForbidScroll);
	}

	/**
	 * true:禁止制止CrazyCoreViewPager和PersonalViewPager在overScrollMode情况下的滑动事件(排除父布局)
	 */
	public void setForbidScrollExcludeParent(boolean forbidScrollExcludeParent) {
		isForbidScrollExcludeParent = forbidScrollExcludeParent;
		personalViewPager.setForbidScrollExcludeParent(isForbidScrollExcludeParent);
	}

	/**
	 * 标题控件
	 */
	public SmartTabLayout getStlTitle() {
		return stlTitle;
	}

	/**
	 * 释放资源
	 */
	public void onDestroy() {
		// Only controllers in the most recent setViews list are reached, and each non-empty one
		// gets onDestroy.
		if (CrazyCoreUtils.isEmpty(viewPagerControllerList))
			return;
		for (ViewPagerController viewPagerController : viewPagerControllerList) {
			if (CrazyCoreUtils.isEmpty(viewPagerController))
				continue;
			if (viewPagerController instanceof CrazyCoreObjectCoreWrapper) {
				viewPagerController.onDestroy();
			}
		}
	}


	/**
	 * ViewPager适配器
	 */
	private class CustomViewPagerAdapter extends PagerAdapter {
		/**
		 * Holds the copy made in setViews, so the pages stay fixed for the lifetime of this
		 * adapter.
		 */
		private ArrayList<? extends ViewPagerController> mListViews;

		public CustomViewPagerAdapter(ArrayList<? extends ViewPagerController> mListViews) {
			this.mListViews = mListViews;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The size guard skips positions beyond this adapter's list.
			if (!CrazyCoreUtils.isEmpty(mListViews)) {
				if (position < mListViews.size()) {
					// The controller is told to destroy itself before its content view is removed
					// from the pager.
					ViewPagerController viewPagerController = mListViews.get(position);
					if (null != viewPagerController) {
						viewPagerController.onDestroy();
						container.removeView(viewPagerController.getContentView());
					}
				}
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The content view is added at child index 0 and is returned as the page key.
			// isViewFromObject matches that key by identity.
			ViewPagerController viewPagerController = mListViews.get(position);
			//Add viewpager_item to ViewPager
			container.addView(viewPagerController.getContentView(), 0);
			viewPagerController.instantiateItem();
			return viewPagerController.getContentView();
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mListViews.get(position).getPageTitle();
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE for every object makes notifyDataSetChanged destroy and
			// rebuild all pages.
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	private class _OnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
			if (null != onPageChangeListener)
				onPageChangeListener.onPageScrollStateChanged(state);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (null != onPageChangeListener)
				onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}

		@Override
		public void onPageSelected(int position) {
			// The index is recorded first, then the external listener runs, and the selected
			// controller's onShow runs last.
			currentIndex = position;
			if (null != onPageChangeListener)
				onPageChangeListener.onPageSelected(position);
			if (null != viewPagerControllerList.get(position)) {
				viewPagerControllerList.get(position).onShow();//回调显示页面
			}
		}
	}

	/*
     * 判断id是否为非法的一个方法
     */
	private boolean isIllegalId(int layoutId) {
		// -1 is the fields' default marker. 0 is never a valid Android resource id, so both count
		// as no layout.
		return layoutId == -1 || layoutId == 0;
	}

}

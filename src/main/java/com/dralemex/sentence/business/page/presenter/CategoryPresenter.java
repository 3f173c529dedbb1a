/*
 * Loads tree hole resources once, keeps only those of the sentence type, and gives the view one
 * category built from them. getResourceList sends a request through the model only while the
 * cached category is null. parseResource builds the category, stores it in the field and notifies
 * the view, so later calls are answered from the cache. An empty reply or an empty record list
 * caches and shows nothing, so the next call fetches again.
 */
package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.bean.BasePageResult;
import com.dralemex.sentence.business.bean.ResourceCategory;
import com.dralemex.sentence.business.bean.TreeHoleResource;
import com.dralemex.sentence.business.bean._emun.AResource;
import com.dralemex.sentence.business.page.model.HomeTreeHoleResourceModel;
import com.dralemex.sentence.business.page.ui.tab.poem.CategoryActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<CategoryActivity> {

    /**
     * Set only after a full build in parseResource; null means nothing has been loaded yet.
     */
    private ResourceCategory category;

    public void getResourceList() {
        if (category == null) {
            HomeTreeHoleResourceModel.getInstance(HomeTreeHoleResourceModel.class).getTreeHoleResourceList(new AbsRequestListener<BasePageResult<TreeHoleResource>>() {
                @Override
                public void onSuccess(BasePageResult<TreeHoleResource> basePageResult) {
                    parseResource(basePageResult);
                }

                @Override
                public void onError(String code, String message, Throwable throwable) {
                    super.onError(code, message, throwable);
                    // The view can be null by the time the failure arrives, so it is checked
                    // before the failure is reported.
                    if (getView() != null) {
                        getView().loadResourceFailure();
                    }
                }
            });
        } else {
            if (getView() != null) {
                getView().loadResourceSuccess(category);
            }
        }
    }

    private void parseResource(BasePageResult<TreeHoleResource> basePageResult) {
        if (CrazyCoreUtils.isEmpty(basePageResult)) {
            return;
        }
        // This local object shadows the field, and the field is assigned only at the end, so an
        // early return leaves the cache untouched.
        ResourceCategory category = new ResourceCategory();

        List<TreeHoleResource> records = basePageResult.getRecords();
        if (CrazyCoreUtils.isEmpty(records)) {
            return;
        }
        List<ResourceCategory.Category> list = new ArrayList<>();
        ResourceCategory.Category categoryDetail = new ResourceCategory.Category();
        categoryDetail.setName("经典语录");
        categoryDetail.setDesc("经典文学宝库");
        List<TreeHoleResource> want2SearchData = new ArrayList<>();
        List<TreeHoleResource> allData = new ArrayList<>();
        categoryDetail.setData(want2SearchData);
        categoryDetail.setAllData(allData);

        // Every sentence-type record goes into allData, and also into want2SearchData when its
        // category id is one of the four listed; for example, sentence records with ids 00001 and
        // 00004 both land in allData but only the first in want2SearchData, while records of other
        // types land in neither.
        for (TreeHoleResource record : records) {
            if (record.getResourceCategoryType().equals(AResource.SENTENCE)) {
                allData.add(record);
                if (record.getResourceCategoryId().equals("00001")
                        || record.getResourceCategoryId().equals("00002")
                        || record.getResourceCategoryId().equals("00003")
                        || record.getResourceCategoryId().equals("00005")) {
                    want2SearchData.add(record);
                }
            }
        }
        list.add(categoryDetail);
        category.setList(list);
        this.category = category;
        if (getView() != null) {
            getView().loadResourceSuccess(category);
        }
    }
}

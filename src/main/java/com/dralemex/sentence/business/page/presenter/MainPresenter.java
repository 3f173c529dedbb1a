package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.bean.MessageInform;
import com.dralemex.sentence.business.page.model.HomeMainModel;
import com.dralemex.sentence.business.page.ui.tab.MainActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

/**
 * Presenter bound to MainActivity. It loads the system message and hands it to the view.
 */
public class MainPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<MainActivity> {

    /**
     * 加载系统消息
     */
    public void loadMessageInform() {
        HomeMainModel.getInstance(HomeMainModel.class).loadMessageInform("", new AbsRequestListener<MessageInform>() {
            @Override
            public void onSuccess(MessageInform messageInform) {
                // The activity may be gone by the time the reply arrives.
                if (CrazyCoreUtils.isNotEmpty(getView())) {
                    getView().showMessageInform(messageInform);
                }
            }
        });
    }
}

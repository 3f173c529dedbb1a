/*
 * Lets the signed-in user edit their profile: nickname, gender and introduction. initView shows a
 * loading dialog and asks the presenter for the user's info, and onGetUserInfoSuccess fills the
 * views and seeds the shared userInfoUpdateReq. The sex dialog and the submit button then write
 * into that same request object, and doSubmit hands it to the presenter, whose result comes back
 * through updateSuccess or updateError. The user id is set only when the info load succeeds, so a
 * submit before that sends a request without it.
 */
package com.dralemex.sentence.business.page.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.bean.UserInfoUpdateReq;
import com.dralemex.sentence.business.bean._emun.TUserSex;
import com.dralemex.sentence.business.dialog.UserInfoSexDialog;
import com.dralemex.sentence.business.page.presenter.UpdateInfoPresenter;
import com.dralemex.sentence.widget.CustomToolbar;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

@RequiresPresenter(UpdateInfoPresenter.class)
public class UpdateInfoActivity extends BaseBusinessActivity<UpdateInfoPresenter> {
    private CustomToolbar customToolbar;
    private LinearLayout topAvatarL;
    private ImageView poemUserAvatarImg;
    private EditText nicknameEt;
    private LinearLayout myInfoSexL;
    private TextView sexTv;
    private LinearLayout myInfoCityL;
    private EditText introductionEt;
    private TextView submitTv;

    /**
     * One request object lives for the whole screen, so values loaded from the server, the chosen
     * gender and the typed text build up in it until submit.
     */
    private UserInfoUpdateReq userInfoUpdateReq = new UserInfoUpdateReq();

    @Override
    protected void initView(Bundle savedInstanceState) {
        customToolbar = find(R.id.customToolbar);
        topAvatarL = find(R.id.top_avatar_l);
        poemUserAvatarImg = find(R.id.poem_view_user_avatar_img);
        nicknameEt = find(R.id.nickname_et);
        myInfoSexL = find(R.id.my_info_sex_l);
        sexTv = find(R.id.sex_tv);
        submitTv = find(R.id.update_save_tv);
        myInfoCityL = find(R.id.my_info_city_l);
        introductionEt = find(R.id.introduction_et);

        // Both onGetUserInfoSuccess and onGetUserInfoError hide this dialog, so every outcome of
        // the load closes it.
        showLoadingDialog("");
        getPresenter().getMyInfo();
    }

    @Override
    protected void setViewListener() {
        customToolbar.title(getString(R.string.user_info)).leftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateInfoActivity.this.finish();
            }
        });

        myInfoSexL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexChooseDialog();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });
    }

    /**
     * Nickname is required and stops the submit with a toast when empty, while an empty
     * introduction is replaced rather than rejected; gender is not read here, because the load or
     * the dialog has already put it in the request.
     */
    private void doSubmit() {
        String nickname = nicknameEt.getText().toString();
        if (CrazyCoreUtils.isEmpty(nickname)){
            CrazyCoreToast.show(getString(R.string.please_input_nickname));
            return;
        }
        userInfoUpdateReq.setUserNickName(nickname);
        String introduction = introductionEt.getText().toString();
        // For example, a blank introduction field is sent as the nothing_left string, while
        // "hello" is sent unchanged.
        introduction = CrazyCoreUtils.isEmpty(introduction)?getString(R.string.nothing_left):introduction;
        userInfoUpdateReq.setUserIntroduction(introduction);

        getPresenter().updateUserInfo(userInfoUpdateReq);
    }

    private void showSexChooseDialog(){
        UserInfoSexDialog userInfoSexDialog = new UserInfoSexDialog(this);
        userInfoSexDialog.setOnSubmitListener(new UserInfoSexDialog.OnSubmitListener() {
            @Override
            public void onSubmit(int userSex) {
                // Only TUserSex.MAN counts as man. Any other value shows the woman label and avatar.
                sexTv.setText(getString(userSex==TUserSex.MAN?R.string.man:R.string.woman));
                poemUserAvatarImg.setImageResource(userSex==TUserSex.MAN? R.drawable.ic_man:R.drawable.ic_woman);
                // The choice is stored only in the request, so it reaches the server only when the
                // user later submits.
                userInfoUpdateReq.setUserGender(userSex);
            }
        });
        userInfoSexDialog.show();
    }

    public void updateSuccess(){
        CrazyCoreToast.show(getString(R.string.info_update_success));
        finish();
    }

    public void updateError(String msg){
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to the toast.
        CrazyCoreToast.show(""+msg);
    }

    public void onGetUserInfoSuccess(User user){
        hideLoadingDialog();
        // With no user, the views keep their layout defaults and the request gets no id.
        if (CrazyCoreUtils.isEmpty(user)){
            return;
        }
        sexTv.setText(getString(user.getUserGender()==TUserSex.MAN?R.string.man:R.string.woman));
        poemUserAvatarImg.setImageResource(user.getUserGender()==TUserSex.MAN? R.drawable.ic_man:R.drawable.ic_woman);
        // The empty-string prefix means a null nickname or introduction appears as the text "null"
        // in the field.
        nicknameEt.setText(""+user.getUserNickName());
        introductionEt.setText(""+user.getUserIntroduction());
        // Copying every loaded field into the request means a submit keeps the server values for
        // anything the user did not touch.
        userInfoUpdateReq.setUserId(user.getUserId());
        userInfoUpdateReq.setUserGender(user.getUserGender());
        userInfoUpdateReq.setUserNickName(user.getUserNickName());
        userInfoUpdateReq.setUserIntroduction(user.getUserIntroduction());
    }

    public void onGetUserInfoError(String msg){
        hideLoadingDialog();
        CrazyCoreToast.show(""+msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_info;
    }
}

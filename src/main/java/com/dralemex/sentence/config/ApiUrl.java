/*
 * Endpoint constants for the server API, grouped by module with Chinese headings: login and user
 * profile, terms pages, messages, quotes and works, the resource library and app update. Most
 * entries are relative paths under /one, the app-update path uses a different prefix, and the two
 * terms entries are complete web addresses. Several paths end in a segment such as id, list or
 * search, naming how the resource is looked up.
 */
package com.dralemex.sentence.config;

/**
 * Api的接口集合
 *
 */

public class ApiUrl {
    /******************************登录注册模块******************************/
    /**
     * 登录
     */
    public final static String LOGIN = "/one/user/login";
    /**
     * 注册
     */
    public final static String REGISTER = "/one/user/register";
    /**
     * 修改个人信息
     */
    public final static String UPDATE_USERINFO = "/one/user/updateUserInfo";
    /**
     * 修改密码
     */
    public final static String UPDATEA_PWD = "/one/user/updateUserPwd";
    /**
     * 获取个人信息
     */
    public final static String USERINFO = "/one/user/getUserInfoByUserId";

    /***************************用户服务和隐私条款*****************************/

    public final static String USER_SERVICE = "http://203.0.113.16/treehole/user_service.html";

    /**
     * This and USER_SERVICE carry a scheme and host, unlike the relative paths around them.
     */
    public final static String USER_PRIVACY = "http://203.0.113.16/treehole/user_privacy.html";

    /*******************************消息模块********************************/
    /**
     * 消息通知
     */
    public final static String MESSAGE_INFORM = "/one/message/inform";


    /*************************名人名言************************************/
    /**
     * 作者详情
     */
    public final static String AUTHOR_DETAIL = "/one/author/detail/id";

    /**
     * 文集列表
     */
    public final static String WORK_LIST = "/one/work/list";

    /**
     * 文集列表
     */
    public final static String WORK_LIST_ID = "/one/work/list/id";

    /**
     * 文集列表搜索
     */
    public final static String WORK_LIST_SEARCH = "/one/work/list/search";

    /**
     * 文集内容
     */
    public final static String WORK_DETAIL = "/one/work/detail/id";

    /**
     * 名人名著
     */
    public final static String FAMOUS_WORK = "/one/work/list/famous";

    /**
     * 内容类型分类
     */
    public final static String KIND_WORK_LIST_ID = "/one/kind/list/id";

    /**
     * 类型对应的文章列表
     */
    public final static String KIND_WORK_DETAIL_ID = "/one/kind/detail/id";



    /*************************资源库****************************************/
    /**
     * 资源类型分类
     */
    public final static String RESOURCE_TYPE_CATEGORY = "/one/resource/type";

    /**
     * 资源类型对应的文章列表
     */
    public final static String RESOURCE_TYPE_SENTENCE = "/one/resource/sentence/list";

    /**
     * 每日推荐
     */
    public final static String RECOMMEND_SENTENCE = "/one/resource/sentence/recommend";

    /**
     * 应用更新信息
     */
    public final static String APPUPDATE = "/sampledev/update/info";
}

/*
 * Gathers four public string key constants in one place so callers share the same key text.
 */
package com.dralemex.sentence.utils;

public class SpUtils {

    //推送通信类型弹出控制
    public static final String SHOW_INFORM = "show_inform";

    //推送通知ID，用来作版本控制
    public static final String INFORM_ID = "inform_id";

    //行走名言
    public static final String SENTENCE_ALERT = "sentence_alert";

    //信息版本
    public static final String LCOAL_INFORM_VERSION = "local_message_inform_version";

}

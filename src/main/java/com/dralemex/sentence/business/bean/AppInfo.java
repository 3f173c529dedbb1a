package com.dralemex.sentence.business.bean;

/**
 * 应用更新信息。No field of the reply is read anywhere, so fastjson fills nothing here.
 */
public class AppInfo {
}

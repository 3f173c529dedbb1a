/*
 * Declares the app's user type by extending UserCoreSuper without adding members.
 */
package com.dralemex.sentence.business.bean;

import com.dralemex.top.crazy.core.mvp.bean.UserCoreSuper;

public class User extends UserCoreSuper {
}

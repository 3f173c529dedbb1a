/*
 * Holds boxed Integer result codes; compare them with equals, not ==.
 */
package com.dralemex.sentence.business.bean;

public class ResponseCode {
    public static final Integer SUCCESS = 0;
    public static final Integer FAIL = -1;
    public static final Integer ERROR = 9999;
}

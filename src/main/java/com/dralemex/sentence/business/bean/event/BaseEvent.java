/*
 * Empty serializable base class for events; it declares no fields or methods.
 */
package com.dralemex.sentence.business.bean.event;

import java.io.Serializable;

public class BaseEvent implements Serializable {
}

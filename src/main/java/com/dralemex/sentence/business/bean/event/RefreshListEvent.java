/*
 * Empty event type carrying no data; it does not extend BaseEvent.
 */
package com.dralemex.sentence.business.bean.event;

public class RefreshListEvent {
}

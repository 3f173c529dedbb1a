/*
 * Generic callback pair: confirm receives a typed value, cancel takes nothing.
 */
package com.dralemex.sentence.business.dialog;

public interface ICrazyBaseDialogListener<T> {
    public void confirm(T data);
    public void cancel();
}

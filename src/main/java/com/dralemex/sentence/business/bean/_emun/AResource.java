/*
 * Holds three resource-kind string codes as constants inside an annotation type.
 */
package com.dralemex.sentence.business.bean._emun;

public @interface AResource {
    String SENTENCE = "00000";
    String SOUND = "10000";
    String VIDEO = "20000";
}

/*
 * Three constants naming a complaint link kind: URL, EMAIL or NOTHING.
 */
package com.norrotia.goods.model;

public enum ComplaintLinkType {
    URL,
    EMAIL,
    NOTHING
}

/*
 * Row kinds; ItemAdapter uses their ordinals as view-type ids.
 */
package com.alritor.performance.utils.views;

public enum ItemType {
    LIST_ITEM,
    HEADER_ITEM
}

/*
 * Firebase-mapped income bracket: a label with low and high bound values.
 */
package com.norrotia.goods.model;

import com.google.firebase.database.PropertyName;

public class IncomeLevel {
    @PropertyName("highValue") public int highValue;
    @PropertyName("label") public String label;
    @PropertyName("lowValue") public int lowValue;
}

/*
 * Firebase-mapped category record; only name carries an explicit key mapping.
 */
package com.norrotia.goods.model;

import com.google.firebase.database.PropertyName;

public class Category extends BaseEntity {
    @PropertyName("name") public String name;
    public String id;
}

package com.norrotia.goods.model;

import com.google.firebase.database.PropertyName;

/**
 * Shared base of Company and Category: the display name, stored as "name".
 */
public class BaseEntity {
    @PropertyName("name") public String name;
}

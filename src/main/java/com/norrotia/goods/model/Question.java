/*
 * Holds a survey question whose text alone maps to Firebase. The choice pairs, category keys and
 * key are excluded, and both lists start empty rather than null.
 */
package com.norrotia.goods.model;

import android.util.Pair;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.ArrayList;
import java.util.List;

public class Question {
    @PropertyName("question") public String question;
    @Exclude List<String> categoryKeys = new ArrayList<>();
    @Exclude List<Pair<String, String>> choices = new ArrayList<>();
    @Exclude public String key;

    @Exclude public List<Pair<String, String>> getChoices() { return choices; }
    @Exclude public List<String> getCategoryKeys() { return categoryKeys; }
}

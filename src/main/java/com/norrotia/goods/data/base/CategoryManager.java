/*
 * Contract for loading brand categories asynchronously and reading the last loaded list
 * synchronously.
 */
package com.norrotia.goods.data.base;

import com.norrotia.goods.model.Category;

import io.reactivex.Single;

import java.util.List;

public interface CategoryManager {
    Single<List<Category>> fetchCategories();

    List<Category> getCategories();
}

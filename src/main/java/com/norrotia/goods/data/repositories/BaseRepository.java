/*
 * Contract for repositories that start a Firebase fetch and carry a search query stream.
 */
package com.norrotia.goods.data.repositories;

import io.reactivex.Observable;

public interface BaseRepository<T> {

    void fetchFromFirebase();
    Observable<String> getSearchQueryObservable();
    void setSearchQuery(String query);

}

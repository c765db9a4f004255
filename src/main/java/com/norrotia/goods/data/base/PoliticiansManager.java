/*
 * Contract where fetchPoliticians starts a load whose result arrives on the stream from
 * getPoliticiansObservable.
 */
package com.norrotia.goods.data.base;

import com.norrotia.goods.model.Politician;

import io.reactivex.Observable;

import java.util.List;

public interface PoliticiansManager {
    void fetchPoliticians();

    Observable<List<Politician>> getPoliticiansObservable();
}

/*
 * Contract where fetchCompanies starts a load whose result arrives on the stream from
 * getCompaniesObservable.
 */
package com.norrotia.goods.data.base;

import com.norrotia.goods.model.Company;

import io.reactivex.Observable;

import java.util.List;

public interface CompaniesManager {
    void fetchCompanies();

    Observable<List<Company>> getCompaniesObservable();
}

/*
 * Fills the three injected fields of PoliticianPagePresenter from Dagger providers. create and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers then asks each provider for a value in a fixed order: politician repository,
 * company repository, router. It writes each value through a static setter that reaches the
 * package-private field directly.
 */
package com.norrotia.goods.ui.search.politicians.page;

import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class PoliticianPagePresenter_MembersInjector implements MembersInjector<PoliticianPagePresenter> {
    private final Provider<PoliticiansRepository> politicianRepoProvider;
    private final Provider<CompaniesRepository> companyRepoProvider;
    private final Provider<Router> routerProvider;

    public PoliticianPagePresenter_MembersInjector(
            Provider<PoliticiansRepository> politicianRepoProvider,
            Provider<CompaniesRepository> companyRepoProvider,
            Provider<Router> routerProvider) {
        this.politicianRepoProvider = politicianRepoProvider;
        this.companyRepoProvider = companyRepoProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<PoliticianPagePresenter> create(
            Provider<PoliticiansRepository> politicianRepoProvider,
            Provider<CompaniesRepository> companyRepoProvider,
            Provider<Router> routerProvider) {
        return new PoliticianPagePresenter_MembersInjector(
                politicianRepoProvider, companyRepoProvider, routerProvider);
    }

    @Override
    public void injectMembers(PoliticianPagePresenter instance) {
        // Each injection calls get() again, so whether the presenter gets a shared or a new
        // instance depends only on how that provider is scoped.
        injectPoliticianRepo(instance, politicianRepoProvider.get());
        injectCompanyRepo(instance, companyRepoProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectPoliticianRepo(
            PoliticianPagePresenter instance, PoliticiansRepository politicianRepo) {
        instance.politicianRepo = politicianRepo;
    }

    public static void injectCompanyRepo(
            PoliticianPagePresenter instance, CompaniesRepository companyRepo) {
        instance.companyRepo = companyRepo;
    }

    public static void injectRouter(PoliticianPagePresenter instance, Router router) {
        instance.router = router;
    }
}

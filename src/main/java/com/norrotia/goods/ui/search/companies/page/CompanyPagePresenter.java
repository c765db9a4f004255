/*
 * Fills the company page from the company that CompaniesRepository holds as the one to show. On
 * the first view attach it pushes the name, parent name, party type, stored views count and
 * claimed flag to the view state, and sends an analytics event. It then starts the view-count
 * increment and the banner and logo downloads from Firebase Storage. Image results reach the view
 * through success listeners. RxJava results are collected in the inherited disposables container.
 * Share clicks pass the view either the company name alone or the name, score and support text.
 */
package com.norrotia.goods.ui.search.companies.page;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.ReviewRepository;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.base.BaseMvpPresenter;
import com.norrotia.goods.ui.base.ScreenTrackable;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class CompanyPagePresenter extends BaseMvpPresenter<CompanyPageContract.View>
        implements CompanyPageContract.Presenter, ScreenTrackable {

    @Inject CompaniesRepository companyRepo;
    @Inject ReviewRepository reviewRepo;
    @Inject Router router;

    private Company company;

    /**
     * Root of Firebase Storage; banner and logo paths are built beneath it from the company key.
     */
    private StorageReference storageReference = FirebaseStorage.getInstance().getReference();

    CompanyPagePresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // company must be set here before any other method runs, because every other method
        // dereferences it.
        company = companyRepo.getCompanyToShow();

        getViewState().setCompanyName(company.getName());
        getViewState().setCompanySubname(company.getParentName());
        getViewState().setPoliticalPartyType(company.getPoliticalPartyType());
        getViewState().setCompanyViewsCount(company.viewsCount);
        // The stored count is shown first and is replaced once the increment and re-read finish.
        incrementCompanyViewsCount();

        App.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Company Search")
                .setAction("Found")
                .setLabel(company.name)
                .build());

        getViewState().setClaimed(company.isClaimed);

        fetchBanner();
        fetchLogo();
    }

    @Override
    public void onShareClicked() {
        // DEMINIMIS companies share only the name. Other companies also pass the score as a
        // string, which the view parses back with Integer.parseInt; for example, a score of 42 is
        // sent as "42".
        if (company.getPoliticalPartyType() == PoliticalPartyType.DEMINIMIS) {
            getViewState().showShare(company.name);
        } else {
            getViewState().showShare(company.name,
                    String.valueOf(company.score),
                    company.getSupportText());
        }
    }

    /**
     * A failed lookup is ignored, so the view keeps its layout without a banner.
     */
    private void fetchBanner() {
        storageReference
                .child("brand_images/banners/" + company.key)
                .getDownloadUrl()
                .addOnSuccessListener(uri -> getViewState().setBanner(uri))
                .addOnFailureListener(e -> { /*NO OP*/});
    }

    private void fetchLogo() {
        storageReference
                .child("brand_images/logos/" + company.key)
                .getDownloadUrl()
                .addOnSuccessListener(uri -> getViewState().setLogo(uri))
                .addOnFailureListener(e -> { /*NO OP*/});
    }

    /**
     * The work runs on the io scheduler and results are observed on the main thread, so the view
     * is touched only on the UI thread.
     */
    private void showCompanyViewsCount() {
        disposables.add(companyRepo.getCompanyViews(company.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> getViewState().setCompanyViewsCount(count)));
    }

    /**
     * The increment result is stored on the company, then showCompanyViewsCount re-reads the
     * count; the view gets that second value, not the increment result.
     */
    private void incrementCompanyViewsCount() {
        disposables.add(companyRepo.incrementCompanyViews(company.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(views -> {
                    company.viewsCount = views.intValue();
                    showCompanyViewsCount();
                }));
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public String screenName() {
        // Name reported for screen tracking through ScreenTrackable.
        return "Political Affiliation";
    }
}

/*
 * Fills the write-review screen when the first view attaches and turns a submitted form into a
 * review saved through the repository. On first attach it loads the company to show and the review
 * categories, and if the repository holds a review to edit, pre-fills title, text, chosen
 * categories and rating. On submit it updates that review or a new one, then writes or edits it on
 * an IO thread and reports on the main thread. Success hides progress and exits; a false result or
 * an exception hides progress and shows an error.
 */
package com.norrotia.goods.ui.search.companies.page.reviews.write;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.ReviewRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.Review;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class WriteReviewPresenter extends BaseMvpPresenter<WriteReviewContract.View> implements WriteReviewContract.Presenter {
    @Inject
    ReviewRepository reviewRepo;
    @Inject
    CompaniesRepository companyRepo;
    @Inject
    CategoriesRepository categoriesRepo;
    @Inject
    UserRepository userRepo;
    /**
     * Set in onFirstViewAttach and read on submit, so a submit relies on the first attach having
     * already run.
     */
    private Company company;

    /**
     * The repositories are filled through the app component here, before any view attaches and
     * onFirstViewAttach reads them.
     */
    WriteReviewPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        company = companyRepo.getCompanyToShow();

        getViewState().setCompanyName(company.getName());
        // Categories are sent before the selection so the view has checkboxes to tick; the view
        // state replays them in the same order.
        getViewState().showCategories(categoriesRepo.getAllReviewCategories());

        if (reviewRepo.reviewToEdit != null) {
            Review review = reviewRepo.reviewToEdit;
            getViewState().setTitle(review.title);
            getViewState().setReview(review.text);
            // Only the map's keys are passed; on submit those keys come from the checkbox tags, so
            // they match the tags the view compares against.
            getViewState().setSelectedCategories(new ArrayList<>(review.categories.keySet()));
            getViewState().setStars(review.rating);
        }
    }

    @Override
    public void onSubmitClicked(double stars, String title, String text, List<String> selectedCategories) {
        // When editing, the very object held by the repository is changed in place before the
        // request is sent.
        Review review = reviewRepo.reviewToEdit != null ? reviewRepo.reviewToEdit : new Review();
        review.title = title;
        review.rating = stars;
        review.text = text;
        // Throws NullPointerException when there is no current user, before any request is made or
        // progress shown.
        review.username = Objects.requireNonNull(userRepo.getCurrentUser()).username;
        // Integer division turns milliseconds into whole seconds, dropping the remainder: 12,345
        // ms becomes 12.
        review.dateAdded = System.currentTimeMillis() / 1000;

        // A fresh map replaces any earlier categories, so deselected ones are dropped; each chosen
        // name maps to true and a repeated name collapses to one key.
        review.categories = new HashMap<>();
        for (String category : selectedCategories)
            review.categories.put(category, true);

        if (reviewRepo.reviewToEdit == null) {
            disposables.add(reviewRepo.writeReview(review, company)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (result) -> {
                                getViewState().hideProgress();
                                // A false result counts as failure and is reported with a fixed
                                // message rather than an exception text.
                                if (result)
                                    getViewState().exit();
                                else
                                    getViewState().error("Something went wrong");
                            },
                            (error) -> {
                                getViewState().hideProgress();
                                getViewState().error(error.getMessage());
                            }));
        } else {
            disposables.add(reviewRepo.editReview(review, company)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (result) -> {
                                getViewState().hideProgress();
                                if (result)
                                    getViewState().exit();
                                else
                                    getViewState().error("Something went wrong");
                            },
                            (error) -> {
                                getViewState().hideProgress();
                                getViewState().error(error.getMessage());
                            }));
        }

        // Results are posted to the main thread, which is busy running this method, so this call
        // always precedes the hideProgress in either callback.
        getViewState().showProgress();
    }
}

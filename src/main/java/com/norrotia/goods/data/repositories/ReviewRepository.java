/*
 * Sends review writes, edits, deletions, flags and like changes for a company through the
 * companies manager, and reads a company's reviews. Each write turns the manager's task result
 * into a Single that succeeds with true or false. Callers therefore check the value rather than
 * handle an error.
 */
package com.norrotia.goods.data.repositories;

import com.norrotia.goods.data.remote.FirebaseCompaniesManager;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.Review;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

public class ReviewRepository {

    private CompositeDisposable disposables = new CompositeDisposable();
    private FirebaseCompaniesManager firebaseCompaniesManager;
    private UserRepository userRepo;

    public Review reviewToEdit;

    public ReviewRepository(FirebaseCompaniesManager companiesManager, UserRepository userRepo) {
        this.firebaseCompaniesManager = companiesManager;
        this.userRepo = userRepo;
    }

    /**
     * Stamps the current user's name and UID onto the passed review, changing the caller's object,
     * before sending it. A null getCurrentUser() makes this throw before anything is sent.
     */
    public Single<Boolean> writeReview(Review review, Company company) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        review.username = userRepo.getCurrentUser().username;
        review.uid = userRepo.getCurrentUID();
        firebaseCompaniesManager.writeReview(company.key, review).addOnSuccessListener(aVoid -> subject.onSuccess(true)).addOnFailureListener(e -> subject.onSuccess(false));
        return subject;
    }

    /**
     * Unlike writeReview, this leaves username and uid as they already are on the review.
     */
    public Single<Boolean> editReview(Review review, Company company) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        firebaseCompaniesManager.editReview(company.key, review).addOnSuccessListener(aVoid -> subject.onSuccess(true)).addOnFailureListener(e -> subject.onSuccess(false));
        return subject;
    }

    /**
     * Takes the review key first and the company key second, and passes them to the manager the
     * other way round.
     */
    public Single<Boolean> deleteReview(String key, String companyKey) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        firebaseCompaniesManager.deleteReview(companyKey, key).addOnSuccessListener(aVoid -> subject.onSuccess(true)).addOnFailureListener(e -> subject.onSuccess(false));
        return subject;
    }

    public Single<Boolean> flagReview(String key, String companyKey) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        firebaseCompaniesManager.flagReview(companyKey, key).addOnSuccessListener(aVoid -> subject.onSuccess(true)).addOnFailureListener(e -> subject.onSuccess(false));
        return subject;
    }

    /**
     * The like is recorded under the current user's UID.
     */
    public Single<Boolean> changeLikeState(Company company, Review review, Review.LikeState likeState) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        firebaseCompaniesManager.changeLikeStatus(company.key, review.key, userRepo.getCurrentUID(), likeState)
                .addOnSuccessListener(aVoid -> subject.onSuccess(true)).addOnFailureListener(e -> subject.onSuccess(false));
        return subject;
    }

    /**
     * Returns the manager's stream as is.
     */
    public Observable<List<Review>> getCompanyReviews(Company company) {
        return firebaseCompaniesManager.getCompanyReviews(company.key);
    }

}

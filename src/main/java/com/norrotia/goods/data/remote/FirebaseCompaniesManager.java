/*
 * Wraps the brands, reviews and recommendations trees behind Rx types and database Tasks. Reads
 * turn snapshots into model lists. Writes address a review by company ID plus the review key that
 * getCompanyReviews copies from each node, so the edit, delete, flag and like calls depend on keys
 * taken from that stream. View counts are read as a plain value but raised through a transaction,
 * so concurrent increments from several devices do not overwrite one another.
 */
package com.norrotia.goods.data.remote;

import android.util.Pair;

import com.norrotia.goods.data.base.CompaniesManager;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.Review;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads brands, reviews, recommendations and view counts from the Realtime Database and exposes
 * them as Rx streams. The brand lists are one-shot reads per fetchCompanies call, and the view
 * count one per getCompanyViewsCount call. The review and recommendation streams stay live.
 */
public class FirebaseCompaniesManager implements CompaniesManager {

    /**
     * Receives the full brand list from each fetchCompanies call. As a BehaviorSubject it replays
     * the latest list to new subscribers, and after an onError it ignores any later emissions.
     */
    private BehaviorSubject<List<Company>> subject;
    /**
     * This subject is fed only by the second query in fetchCompanies and exposed through
     * getPopularCompaniesObservable.
     */
    private BehaviorSubject<List<Company>> subjectPopular;
    private DatabaseReference database;

    public FirebaseCompaniesManager() {
        subject = BehaviorSubject.create();
        subjectPopular = BehaviorSubject.create();
        database = FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public Observable<List<Company>> getCompaniesObservable() {
        return subject;
    }

    public Observable<List<Company>> getPopularCompaniesObservable() {
        return subjectPopular;
    }

    @Override
    public void fetchCompanies() {
        // orderByChild sorts children by ascending dateAdded, and children without that value come
        // first. Brands that FirebaseSnapshotParser cannot turn into a Company are dropped. A
        // missing brands node still emits an empty list, so subscribers are not left waiting.
        database.child("brands").orderByChild("dateAdded").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Company> companies = new ArrayList<>();

                if (!dataSnapshot.exists()) {
                    subject.onNext(companies);
                    return;
                }

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Company company = FirebaseSnapshotParser.parseCompanyFrom(snapshot);
                    if (company != null) {
                        companies.add(company);
                    }
                }
                subject.onNext(companies);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read terminates the subject, so results of later fetchCompanies
                // calls no longer reach its subscribers.
                subject.onError(databaseError.toException());
            }
        });

        // Keeps only brands with a view_rank of 1.0 or more, in ascending order. The result goes
        // to the popular stream, not the main one.
        database.child("brands").orderByChild("view_rank").startAt(1.0, null).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Company> companies = new ArrayList<>();

                if (!dataSnapshot.exists()) {
                    subjectPopular.onNext(companies);
                    return;
                }

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Company company = FirebaseSnapshotParser.parseCompanyFrom(snapshot);
                    if (company != null) {
                        companies.add(company);
                    }
                }
                subjectPopular.onNext(companies);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                subjectPopular.onError(databaseError.toException());
            }
        });
    }

    /**
     * push creates a new child with a unique, time-ordered key, so every call adds a separate
     * review, even for the same user.
     */
    public Task<Void> writeReview(String companyID, Review review) {
        return database
                .child("reviews")
                .child(companyID)
                .push()
                .setValue(review);
    }

    /**
     * Overwrites the whole node at review.key with the given object, so review.key must hold the
     * key that getCompanyReviews set.
     */
    public Task<Void> editReview(String companyID, Review review) {
        return database
                .child("reviews")
                .child(companyID)
                .child(review.key)
                .setValue(review);
    }

    /**
     * Removes the review together with everything under it, including its likes.
     */
    public Task<Void> deleteReview(String companyID, String reviewUID) {
        return database
                .child("reviews")
                .child(companyID)
                .child(reviewUID)
                .removeValue();
    }

    /**
     * Sets only the flagged child. getCompanyReviews skips flagged reviews, so the review drops
     * out of every open reviews stream while its data stays stored.
     */
    public Task<Void> flagReview(String companyID, String reviewUID) {
        return database
                .child("reviews")
                .child(companyID)
                .child(reviewUID)
                .child("flagged")
                .setValue(true);
    }

    /**
     * Each call attaches its own listener, which stays attached until the subscription is disposed.
     * Every change under this company's reviews emits a fresh full list, oldest first by dateAdded.
     */
    public Observable<List<Review>> getCompanyReviews(String companyID) {
        final BehaviorSubject<List<Review>> reviewsSubject = BehaviorSubject.create();
        final Query reviewsQuery = database
                .child("reviews")
                .child(companyID)
                .orderByChild("dateAdded");
        // The listener is kept so that it can be detached on dispose. Without the doOnDispose
        // below, it would stay attached after its subscribers are gone.
        final ValueEventListener listener = reviewsQuery
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<Review> reviews = new ArrayList<>();

                        if (!dataSnapshot.exists()) {
                            reviewsSubject.onNext(reviews);
                            return;
                        }

                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            Review review = snapshot.getValue(Review.class);
                            // Flagged reviews and children that do not deserialize are left out of
                            // the list entirely.
                            if (review == null || review.flagged == true) {
                                continue;
                            }

                            //Create the arrays for new attributes
                            review.likes = new ArrayList<>();
                            review.likedByUID = new ArrayList<>();
                            review.dislikedByUID = new ArrayList<>();

                            //Add liked and disliked user ids, as changeLikeStatus stores them under likes
                            for (DataSnapshot likeSnapshot : snapshot.child("likes").getChildren()) {
                                // Each likes entry maps a user ID to the string that
                                // changeLikeStatus wrote, and any value that fromString does not
                                // map to DISLIKED counts as a like. For example, an entry for u1
                                // written from DISLIKED and one for u2 written from LIKED put u1
                                // in dislikedByUID and u2 in likedByUID, and likes holds one state
                                // per entry.
                                boolean disliked = Review.LikeState.fromString(String.valueOf(likeSnapshot.getValue())) == Review.LikeState.DISLIKED;
                                review.likes.add(disliked ? Review.LikeState.DISLIKED : Review.LikeState.LIKED);
                                (disliked ? review.dislikedByUID : review.likedByUID).add(likeSnapshot.getKey());
                            }


                            // The node key is kept on the model because editReview, deleteReview,
                            // flagReview and changeLikeStatus all address the review by it.
                            review.key = snapshot.getKey();
                            reviews.add(review);
                        }
                        reviewsSubject.onNext(reviews);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        reviewsSubject.onError(databaseError.toException());
                    }
                });
        return reviewsSubject.doOnDispose(() -> reviewsQuery.removeEventListener(listener));
    }

    /**
     * DEFAULT removes the user's entry, so the next reviews emission lists the user in neither
     * likedByUID nor dislikedByUID. Any other state is written as its string form and replaces an
     * earlier vote, so each user holds at most one vote per review.
     */
    public Task<Void> changeLikeStatus(String companyID, String reviewUID, String userUID, Review.LikeState likeState) {
        if (likeState == Review.LikeState.DEFAULT) {
            return database
                    .child("reviews")
                    .child(companyID)
                    .child(reviewUID)
                    .child("likes")
                    .child(userUID)
                    .removeValue();
        } else {
            return database
                    .child("reviews")
                    .child(companyID)
                    .child(reviewUID)
                    .child("likes")
                    .child(userUID)
                    .setValue(likeState.toString());
        }
    }

    /**
     * Each child of this user's recommendations node becomes a pair of its key and the keys of its
     * own children. For example, {r1: {brandA: true, brandB: true}} gives ("r1", [brandA,
     * brandB]). Pairs follow the ascending dateAdded of the children.
     */
    public Observable<List<Pair<String, List<String>>>> getRecommendations(String userUID) {
        final BehaviorSubject<List<Pair<String, List<String>>>> recommendationsSubject = BehaviorSubject.create();
        database
                .child("recommendations")
                .child(userUID)
                .orderByChild("dateAdded")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<Pair<String, List<String>>> recommendations = new ArrayList<>();

                        if (!dataSnapshot.exists()) {
                            recommendationsSubject.onNext(recommendations);
                            return;
                        }

                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            List<String> companies = new ArrayList<>();
                            for (DataSnapshot companySnapshot : snapshot.getChildren()) {
                                companies.add(companySnapshot.getKey());
                            }

                            Pair<String, List<String>> recommendation = new Pair<>(snapshot.getKey(), companies);

                            recommendations.add(recommendation);
                        }

                        recommendationsSubject.onNext(recommendations);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        recommendationsSubject.onError(databaseError.toException());
                    }
                });
        return recommendationsSubject;
    }

    public Observable<Integer> getCompanyViewsCount(String companyID) {
        final BehaviorSubject<Integer> viewsSubject = BehaviorSubject.create();

        database.child("brands").child(companyID).child("views").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // A missing views node gives a null Integer, so intValue throws and the catch
                    // emits 0 instead; a stored 37 emits 37.
                    int views = dataSnapshot.getValue(Integer.class).intValue();
                    viewsSubject.onNext(views);
                } catch (NullPointerException nullPE) {
                    viewsSubject.onNext(0);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Emits at most once per call, because the listener is single-shot.
        return viewsSubject;
    }

    public Single<Long> incrementCompanyViewsValue(String companyID) {
        final SingleSubject<Long> viewsSubject = SingleSubject.create();

        database
                .child("brands")
                .child(companyID)
                .child("views")
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(MutableData mutableData) {
                        Object object = mutableData.getValue();
                        if (object instanceof Long) {
                            mutableData.setValue((Long)object + 1);
                        } else {
                            mutableData.setValue((long)1);
                        }

                        return Transaction.success(mutableData);
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                        // On success the committed count is emitted, for example 42 after
                        // incrementing 41. A database error is passed on, and any other outcome,
                        // such as a snapshot holding no Long, becomes a generic error.
                        if (databaseError == null && dataSnapshot != null && dataSnapshot.getValue() instanceof Long) {
                            viewsSubject.onSuccess((Long)dataSnapshot.getValue());
                        } else if (databaseError != null) {
                            viewsSubject.onError(databaseError.toException());
                        } else {
                            viewsSubject.onError(new Throwable("Something went wrong"));
                        }
                    }
                });

        return viewsSubject;
    }

}

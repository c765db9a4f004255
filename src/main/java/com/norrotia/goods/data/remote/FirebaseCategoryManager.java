package com.norrotia.goods.data.remote;

import android.util.Pair;

import com.norrotia.goods.data.base.CategoryManager;
import com.norrotia.goods.model.Category;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads brand categories and issue categories once per fetch and keeps the latest of each in
 * memory.
 */
public class FirebaseCategoryManager implements CategoryManager {

    private BehaviorSubject<List<Category>> subject;
    private DatabaseReference database;

    // Storage
    private List<Category> categories = new ArrayList<>();
    /**
     * Pairs of issue key and that name child.
     */
    private List<Pair<String, String>> reviewCategories = new ArrayList<>();

    public FirebaseCategoryManager() {
        subject = BehaviorSubject.create();
        database = FirebaseDatabase.getInstance().getReference();
    }

    public Observable<List<Category>> getCategoriesObservable() {
        return subject;
    }

    @Override
    public Single<List<Category>> fetchCategories() {
        final SingleSubject<List<Category>> resultSubject = SingleSubject.create();

        // This is an array so the anonymous listener can change it. It lets only the first brand
        // load complete the returned Single.
        final boolean[] firstData = {false};

        //Fetch brand categories
        database.child("categories").child("brands").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Category> loadedCategories = new ArrayList<>();

                // A missing node leaves categories unchanged; the unchanged list is still emitted.
                if (!dataSnapshot.exists()) {
                    resultSubject.onSuccess(categories);
                    subject.onNext(categories);
                    return;
                }

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Category category = snapshot.getValue(Category.class);
                    if (category != null) {
                        category.id = snapshot.getKey();
                        loadedCategories.add(category);
                    }
                }

                categories.clear();
                categories.addAll(loadedCategories);
                // Both receive the live list, which a later fetch clears and refills in place.
                // getCategories hands out a copy instead.
                if (!firstData[0]) resultSubject.onSuccess(categories);
                subject.onNext(categories);

                firstData[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                resultSubject.onError(databaseError.toException());
            }
        });

        //Fetch review categories
        database.child("categories").child("issues").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node keeps the previous review categories.
                if (!dataSnapshot.exists()) {

                    return;
                }

                reviewCategories.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    // A child with no name makes getValue() return null, so toString() throws and
                    // that child is skipped.
                    try {
                        reviewCategories.add(new Pair<>(snapshot.getKey(),snapshot.child("name").getValue().toString()));
                    } catch (Exception e) {
                        //DO NOTHING
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        return resultSubject;
    }

    @Override
    public List<Category> getCategories() {
        return new ArrayList<>(categories);
    }

    /**
     * Returns the stored list itself, not a copy. Each fetch refills it in place.
     */
    public List<Pair<String, String>> getReviewCategories() {
        return reviewCategories;
    }

}

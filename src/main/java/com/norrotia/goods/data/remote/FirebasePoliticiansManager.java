/*
 * Loads every child of the politicians node once per fetchPoliticians call and pushes the
 * resulting list to a BehaviorSubject, which getPoliticiansObservable exposes. Subscribers get the
 * latest list when they subscribe and each later fetch as it arrives. Each politician carries its
 * node key, set through setKey.
 */
package com.norrotia.goods.data.remote;

import com.norrotia.goods.data.base.PoliticiansManager;
import com.norrotia.goods.model.Politician;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class FirebasePoliticiansManager implements PoliticiansManager {

    /**
     * The subject stays empty until the first fetch finishes. An onError from a cancelled read
     * ends it, and later fetches are then not delivered.
     */
    private BehaviorSubject<List<Politician>> subject;
    private DatabaseReference database;

    public FirebasePoliticiansManager() {
        subject = BehaviorSubject.create();
        database = FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public void fetchPoliticians() {
        //Fetch politicians
        database.child("politicians").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Politician> politicians = new ArrayList<>();

                if (!dataSnapshot.exists()) {
                    subject.onNext(politicians);
                    return;
                }

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Politician politician = snapshot.getValue(Politician.class);
                    if (politician == null) {
                        return;
                    }

                    // getValue maps only the node's children, so the node key is copied on
                    // separately.
                    politician.setKey(snapshot.getKey());

                    politicians.add(politician);
                }
                subject.onNext(politicians);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                subject.onError(databaseError.toException());
            }
        });
    }

    @Override
    public Observable<List<Politician>> getPoliticiansObservable() {
        return subject;
    }

}

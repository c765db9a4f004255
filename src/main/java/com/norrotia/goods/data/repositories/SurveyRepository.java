/*
 * Reads the survey questions from the database's rating node and stores a user's answers under
 * that user's record. Both methods return Singles that are completed from Firebase callbacks.
 */
package com.norrotia.goods.data.repositories;

import android.util.Pair;

import com.norrotia.goods.model.Question;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyRepository {

    /**
     * Root reference, taken when the repository is built.
     */
    private DatabaseReference database = FirebaseDatabase.getInstance().getReference();

    public SurveyRepository() {
    }

    public Single<List<Question>> getAllQuestions() {
        SingleSubject<List<Question>> singleSubject = SingleSubject.create();
        database.child("rating").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Question> questions = new ArrayList<>();
                // A missing node succeeds with an empty list. The loop then sees no children, and
                // the second onSuccess has no effect, since a SingleSubject keeps its first
                // result.
                if (!dataSnapshot.exists()) singleSubject.onSuccess(questions);
                for (DataSnapshot questionSnapshot : dataSnapshot.getChildren()) {
                    Question question = questionSnapshot.getValue(Question.class);
                    // Children that do not map to a Question are skipped.
                    if (question == null) continue;
                    question.key = questionSnapshot.getKey();
                    for (DataSnapshot choice : questionSnapshot.child("choices").getChildren()) {
                        // Each choice becomes a pair of its key and its display_name, which is
                        // null if absent. This relies on getChoices() and getCategoryKeys()
                        // returning lists that accept additions.
                        question.getChoices().add(new Pair<>(choice.getKey(), (String) choice.child("display_name").getValue()));
                    }
                    for (DataSnapshot category : questionSnapshot.child("related_categories").getChildren()) {
                        question.getCategoryKeys().add(category.getKey());
                    }
                    questions.add(question);
                }
                singleSubject.onSuccess(questions);
            }
            // A cancelled read fails the Single.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                singleSubject.onError(databaseError.toException());
            }
        });
        return singleSubject;
    }

    /**
     * Builds a map of new_choices, then question key, then choices, then choice key set to true.
     * For example, {"q1": ["a", "b"]} writes users/<uid>/rating/new_choices/q1/choices with a and
     * b set to true, and duplicate choices collapse into one key. updateChildren replaces the
     * whole new_choices child, so questions left out of this call are removed. A failed write
     * gives false rather than an error.
     */
    public Single<Boolean> submitSurvey(String uid, Map<String, List<String>> choices) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        Map<String, Object> choicesRoot = new HashMap<>();
        Map<String, Object> childUpdates = new HashMap<>();
        for (Map.Entry<String, List<String>> pair : choices.entrySet()) {
            Map<String, Object> question = new HashMap<>();
            Map<String, Boolean> choiceKeys = new HashMap<>();
            for (String choice : pair.getValue()) {
                choiceKeys.put(choice, true);
            }
            question.put("choices", choiceKeys);
            choicesRoot.put(pair.getKey(), question);
        }
        childUpdates.put("new_choices", choicesRoot);
        database.child("users").child(uid).child("rating")
                .updateChildren(childUpdates)
                .addOnSuccessListener(aVoid -> subject.onSuccess(true))
                .addOnFailureListener(e -> subject.onSuccess(false));
        return subject;
    }

}

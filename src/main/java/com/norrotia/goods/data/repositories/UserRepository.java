/*
 * Manages the signed-in user's account against Firebase Auth, the Realtime Database and Storage,
 * returning results as RxJava Singles and publishing the current user through a BehaviorSubject.
 * The sign-up and sign-in paths end in fetchUser, which attaches a live listener to the user's
 * node under "users"; each change replaces the cached user field and pushes it to userSubject.
 * signOut detaches that listener and resets the subject to the shared empty user. The profile
 * edits change the cached user and write the same values to the database, so they depend on
 * fetchUser having loaded it first. Usernames are also indexed under "usernames" as name to uid,
 * which is what checkIfUsernameAvailable reads.
 */
package com.norrotia.goods.data.repositories;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.login.LoginManager;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.IncomeLevel;
import com.norrotia.goods.model.User;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.SingleSubject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UserRepository {
    /**
     * Shared placeholder emitted by the constructor and by signOut, so subscribers of userSubject
     * get a non-null value while nobody is signed in.
     */
    private static final User EMPTY_USER = new User();
    private static final String USERS = "users";
    private static final String USERNAME = "username";
    private static final String USERNAMES = "usernames";
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * BehaviorSubject replays its latest value to each new subscriber, so a screen that subscribes
     * late still receives the current user or the placeholder.
     */
    private BehaviorSubject<User> userSubject = BehaviorSubject.create();
    /**
     * Cached profile filled by the fetchUser listener; it is null before the first fetch and after
     * signOut, which is why both editProfile overloads check it.
     */
    private User user;
    /**
     * Kept so the live listener can be detached before a new one is attached or on sign-out, which
     * keeps at most one listener from this class on the user node.
     */
    private ValueEventListener userListener;
    private FirebaseAuth auth;
    private DatabaseReference database;
    private StorageReference storage;
    /**
     * This field and surveyData are only held in memory here and are read back only through their
     * getters.
     */
    private Company companyToFollow;
    private Map<String, List<String>> surveyData;

    /**
     * Emitting the placeholder right away gives the subject an initial value before any sign-in.
     */
    public UserRepository(){
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance().getReference();
        storage = FirebaseStorage.getInstance().getReference();
        userSubject.onNext(EMPTY_USER);
    }

    /**
     * Runs three steps in order: the username check, creation of the auth account, and writing the
     * username under the new user's node. The returned Single is handed to fetchUser, so it emits
     * true only once the listener first sees the stored node, and it fails if the name is taken or
     * a step fails.
     */
    public Single<Boolean> signUp(String username, String email, String password) {

        SingleSubject singleSubject = SingleSubject.create();

        disposables.add(checkIfUsernameAvailable(username)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(usernameAvailable -> {
                            if (!usernameAvailable) {
                                singleSubject.onError(new Throwable("Username already taken."));
                                return;
                            }
                            auth.createUserWithEmailAndPassword(email, password)
                                    .addOnSuccessListener(authResult ->
                                            database.child(USERS)
                                            .child(authResult.getUser().getUid())
                                            .child(USERNAME)
                                            .setValue(username)
                                            .addOnSuccessListener(aVoid -> {
                                                // Passing singleSubject lets the listener complete
                                                // sign-up. The index write under "usernames" is
                                                // issued afterwards and is not awaited, so a failure
                                                // there does not reach the caller.
                                                fetchUser(singleSubject);
                                                // insert username
                                                database.child(USERNAMES)
                                                        .child(username)
                                                        .setValue(authResult.getUser().getUid());
                                            }))
                                    .addOnFailureListener(singleSubject::onError);
                        },
                        singleSubject::onError));
        return singleSubject;
    }

    /**
     * Emits true as soon as Auth accepts the credentials, without waiting for the profile.
     * fetchUser is started but not awaited, so the loaded user arrives later through userSubject.
     */
    public Single<Boolean> signIn(String email, String password) {
        SingleSubject singleSubject = SingleSubject.create();
        auth.signInWithEmailAndPassword(email, password)
                .addOnSuccessListener(authResult -> {
                    fetchUser();
                    singleSubject.onSuccess(true);
                }).addOnFailureListener(singleSubject::onError);
        return singleSubject;
    }

    /**
     * For provider credentials such as Facebook, it first writes the account's email into the user
     * node, which also creates the node on a first login. Only then does it wait for the first
     * fetch. A fetch error is turned into a blank User rather than an error, while an auth failure
     * still errors.
     */
    public Single<User> signIn(AuthCredential credential){
        SingleSubject singleSubject = SingleSubject.create();
        auth.signInWithCredential(credential)
                .addOnSuccessListener(authResult -> {
                    database.child(USERS)
                            .child(authResult.getUser().getUid())
                            .child("email")
                            .setValue(authResult.getUser().getEmail())
                            .addOnSuccessListener(aVoid -> {
                                disposables.add(fetchUser().subscribe(singleSubject::onSuccess,
                                        error -> singleSubject.onSuccess(new User())));
                            });
                }).addOnFailureListener(singleSubject::onError);
        return singleSubject;
    }

    /**
     * The listener must be removed before auth.signOut, because its path is built from the current
     * uid, which is gone afterwards. The Facebook LoginManager session is logged out too, so the
     * next provider login starts fresh.
     */
    public void signOut() {
        if (userListener != null && auth.getCurrentUser() != null) {
            database.child(USERS)
                    .child(auth.getCurrentUser().getUid())
                    .removeEventListener(userListener);
        }
        LoginManager.getInstance().logOut();
        auth.signOut();
        userSubject.onNext(EMPTY_USER);
        user = null;
    }

    /**
     * Emits true once the reset email has been sent; any Auth failure is passed through as the
     * error.
     */
    public Single<Boolean> resetPassword(String email) {
        SingleSubject<Boolean> singleSubject = SingleSubject.create();
        auth.sendPasswordResetEmail(email)
                .addOnSuccessListener(aVoid -> singleSubject.onSuccess(true))
                .addOnFailureListener(singleSubject::onError);
        return singleSubject;
    }

    /**
     * Stores the image at "profile_images/<uid>", the same path used by removeAvatar and
     * getPhotoByUID. After the upload it fetches the download URL, sets it as the Auth profile
     * photo and on the cached user, and then emits the updated user. Nothing is returned, so
     * callers see the result only through userSubject.
     */
    public void uploadAvatar(Bitmap image) {
        SingleSubject singleSubject = SingleSubject.create();
        final StorageReference ref = storage.child("profile_images/" + getCurrentUID());
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // The bitmap is recycled once its bytes are in the stream, so the caller must not draw or
        // reuse it after this call.
        image.recycle();
        UploadTask uploadTask = ref.putBytes(stream.toByteArray());

        uploadTask
                .addOnFailureListener(singleSubject::onError)
                .addOnSuccessListener(taskSnapshot ->
                        ref.getDownloadUrl()
                                .addOnSuccessListener(uri -> {
                                    FirebaseUser auth_user = auth.getCurrentUser();
                                    UserProfileChangeRequest userProfileChangeRequest = new UserProfileChangeRequest
                                            .Builder()
                                            .setPhotoUri(uri)
                                            .build();
                                    Objects.requireNonNull(auth_user).updateProfile(userProfileChangeRequest);
                                    // Relies on user having been loaded by fetchUser before an
                                    // upload finishes.
                                    user.avatar = uri;
                                    userSubject.onNext(user);
                                }).addOnFailureListener(singleSubject::onError));
    }

    /**
     * Clears the Auth profile photo and deletes the stored file at the same uid path; neither task
     * is awaited or reported.
     */
    public void removeAvatar() {
        final StorageReference ref = storage.child("profile_images/" + getCurrentUID());

        FirebaseUser auth_user = auth.getCurrentUser();

        UserProfileChangeRequest userProfileChangeRequest = new UserProfileChangeRequest
                .Builder()
                .setPhotoUri(null)
                .build();
        Objects.requireNonNull(auth_user).updateProfile(userProfileChangeRequest);
        ref.delete();
    }

    /**
     * Returns false without writing anything when no profile is cached or nobody is signed in. The
     * cache is updated at once, and the database keys differ from the field names: primary_party,
     * supports_reform and income_level. After updateChildren succeeds, the live listener fires and
     * replaces user with the stored version.
     */
    public Single<Boolean> editProfile(int age, String politicalAffiliation,
                                       boolean supportsReform, String incomeLevel, String postalCode) {
        SingleSubject singleSubject = SingleSubject.create();

        if (user == null || auth.getCurrentUser() == null) {
            singleSubject.onSuccess(false);
            return singleSubject;
        }

        user.age = age;
        user.politicalAffiliation = politicalAffiliation;
        user.postalCode = postalCode;
        user.supportsReform = supportsReform;
        user.incomeLevel = incomeLevel;

        Map<String, Object> userMap = new HashMap<>();
        userMap.put("age", age);
        userMap.put("primary_party", politicalAffiliation);
        userMap.put("postalCode", postalCode);
        userMap.put("supports_reform", supportsReform);
        userMap.put("income_level", incomeLevel);

        database.child(USERS)
                .child(auth.getCurrentUser().getUid())
                .updateChildren(userMap)
                .addOnSuccessListener(aVoid -> singleSubject.onSuccess(true))
                .addOnFailureListener(singleSubject::onError);
        return singleSubject;
    }

    /**
     * A null username leaves the current name untouched, while the other fields are always
     * overwritten, including with null. For example, renaming "ann" to "bob" removes
     * usernames/ann, writes username "bob" on the user node and sets usernames/bob to the uid;
     * keeping "ann" skips the removal and rewrites the same index entry.
     */
    public Single<Boolean> editProfile(String username, String firstName, String lastName,
                                       String phone, String postalCode, String primaryParty) {
        SingleSubject singleSubject = SingleSubject.create();

        if (user == null || auth.getCurrentUser() == null) {
            singleSubject.onSuccess(false);
            return singleSubject;
        }
        if (username != null) {
            // The old name is freed for others.
            if (user.username != null && !user.username.equals(username)) database.child(USERNAMES).child(user.username).removeValue();
            user.username = username;
        }
        user.firstName = firstName;
        user.lastName = lastName;
        user.phoneNumber = phone;
        user.postalCode = postalCode;
        user.politicalAffiliation = primaryParty;

        Map<String, Object> userMap = new HashMap<>();

        if (username != null) {
            userMap.put("username",username);
        }
        userMap.put("firstName", firstName);
        userMap.put("lastName", lastName);
        userMap.put("phoneNumber", phone);
        userMap.put("postalCode", postalCode);
        userMap.put("primary_party", primaryParty);

        // The returned Single reflects only this user-node update, not the index changes around
        // it.
        database.child(USERS)
                .child(auth.getCurrentUser().getUid())
                .updateChildren(userMap)
                .addOnSuccessListener(aVoid -> singleSubject.onSuccess(true))
                .addOnFailureListener(singleSubject::onError);

        if (username != null) {
            // insert username
            database.child(USERNAMES)
                    .child(username)
                    .setValue(auth.getCurrentUser().getUid());
        }
        return singleSubject;
    }

    /**
     * Returns null when nobody is signed in, which the other lookups use as the signed-out test.
     */
    public String getCurrentUID() {
        if (auth.getCurrentUser() == null) {
            return null;
        }
        return auth.getCurrentUser().getUid();
    }

    /**
     * After sign-out this returns null even if a stale cache remained. While signed in it can
     * still be null until the first fetch completes.
     */
    public User getCurrentUser() {
        if (getCurrentUID() == null) {
            return null;
        }
        return user;
    }

    public Observable<User> getCurrentUserObservable() {
        return userSubject;
    }

    /**
     * Detaches any earlier listener, then attaches a value listener that fires on every change to
     * users/<uid>. A SingleSubject takes only its first result, so the returned Single and
     * nullableSubject settle on the first snapshot, while later snapshots still update user and
     * userSubject.
     */
    private SingleSubject<User> fetchUser(SingleSubject<Boolean> nullableSubject){
        SingleSubject<User> singleSubject = SingleSubject.create();
        if (userListener != null && auth.getCurrentUser() != null) {
            database.child(USERS)
                    .child(auth.getCurrentUser().getUid())
                    .removeEventListener(userListener);
        }
        userListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Firebase maps matching child names onto User. The result is null when the node
                // does not exist, which selects the branch further below.
                user = dataSnapshot.getValue(User.class);
                if (user != null) {
                    // Each nested read has its own try block, so a bad value in one field does not
                    // stop the rest. Firebase returns whole numbers as Long and fractions as Double.
                    try {
                        DataSnapshot contributionRep = dataSnapshot.child("contribution")
                                .child("republican")
                                .child("latest");
                        // For example, a stored 12 arrives as Long 12 and becomes 12.0. A missing
                        // value makes the cast throw, and the catch leaves the field as the
                        // deserializer set it.
                        user.rep = ((Number) contributionRep.getValue()).doubleValue();
                    } catch (Throwable t) {
                    }
                    try {
                        DataSnapshot contributionDem = dataSnapshot.child("contribution")
                                .child("democrat")
                                .child("latest");
                        user.dem = ((Number) contributionDem.getValue()).doubleValue();
                    } catch (Throwable t) {
                    }
                    try {
                        DataSnapshot score = dataSnapshot.child("score").child("latest");
                        user.score = ((Number) score.getValue()).doubleValue();
                    } catch (Throwable t) {
                    }
                    try {
                        // Builds a map from question key to the keys of its chosen answers. For
                        // example, rating/latest/q1/choices with children a and c gives "q1" ->
                        // [a, c].
                        user.survey = new HashMap<>();
                        for (DataSnapshot q : dataSnapshot.child("rating").child("latest").getChildren()) {
                            List<String> list = new ArrayList<>();
                            for (DataSnapshot response : q.child("choices").getChildren()) {
                                list.add(response.getKey());
                            }
                            user.survey.put(q.getKey(), list);
                        }
                    } catch (Throwable t) {
                    }

                    // The avatar comes from the Auth profile, not from the database node, so
                    // uploadAvatar's setPhotoUri is what this reads back.
                    user.avatar = Objects.requireNonNull(auth.getCurrentUser()).getPhotoUrl();
                    // The subject is updated before the Singles complete, so code reacting to the
                    // Single already sees the new user through getCurrentUser.
                    userSubject.onNext(user);
                    singleSubject.onSuccess(user);
                    if (nullableSubject != null) {
                        nullableSubject.onSuccess(true);
                    }
                } else {
                    // A missing user node is treated as a failed login, so the listener is removed
                    // and the auth session is ended as well.
                    database.child(USERS).child(dataSnapshot.getKey()).removeEventListener(this);
                    auth.signOut();
                    singleSubject.onError(new Throwable("Failed to fetch user."));
                    if (nullableSubject != null) {
                        nullableSubject.onError(new Throwable("Failed to fetch user."));
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Called when the database refuses or drops the read, for example when rules deny
                // access, and it fails both Singles with that exception.
                singleSubject.onError(databaseError.toException());
                if (nullableSubject != null) {
                    nullableSubject.onError(databaseError.toException());
                }
            }
        };
        if (auth.getCurrentUser() != null) {
            database.child(USERS)
                    .child(auth.getCurrentUser().getUid())
                    .addValueEventListener(userListener);
        }
        return singleSubject;
    }

    /**
     * Variant with no sign-up Single to complete; callers subscribe to the returned Single.
     */
    public SingleSubject<User> fetchUser(){
        return fetchUser(null);
    }

    public void setSurveyData(Map<String, List<String>> surveyData) {
        this.surveyData = surveyData;
    }

    public void setCompanyToFollow(Company company) {
        this.companyToFollow = company;
    }

    public Map<String, List<String>> getSurveyData() {
        return surveyData;
    }

    public Company getCompanyToFollow() {
        return companyToFollow;
    }

    /**
     * Reads usernames/<name> once and emits true when that entry is absent. Realtime Database
     * rejects path segments containing characters such as '.', '#', '$', '[' or ']', and child
     * then throws before any read.
     */
    public Single<Boolean> checkIfUsernameAvailable(String username) {
        SingleSubject singleSubject = SingleSubject.create();
        database.child(USERNAMES).child(username)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        singleSubject.onSuccess(!dataSnapshot.exists());
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        singleSubject.onError(databaseError.toException());
                    }
                });
        return singleSubject;
    }

    /**
     * Toggles one brand in the cached map. For example, {nike: true} with "nike" becomes {}, and
     * with "puma" it becomes {nike: true, puma: true}. The whole map is then written to my_brands,
     * replacing what was stored, so a cached user and a signed-in uid are required.
     */
    public void changeFollowState(String brand) {
        if (user.myBrands == null) {
            user.myBrands = new HashMap<>();
        }
        if (user.myBrands.containsKey(brand)){
            user.myBrands.remove(brand);
        } else {
            user.myBrands.put(brand, true);
        }
        database.child(USERS).child(Objects.requireNonNull(auth.getUid()))
                .child("my_brands").setValue(user.myBrands);
    }

    /**
     * Any failure, including a missing file, becomes the same fixed message, and the original
     * cause is not kept.
     */
    public Single<Uri> getPhotoByUID(String uid) {
        SingleSubject singleSubject = SingleSubject.create();
        storage.child("profile_images/" + uid)
                .getDownloadUrl()
                .addOnSuccessListener(singleSubject::onSuccess)
                .addOnFailureListener(v -> singleSubject.onError(new Throwable("Username does not have profile image")));
        return singleSubject;
    }

    /**
     * Reads income_levels once and deserializes each child into an IncomeLevel, skipping children
     * that map to null. The list follows the order in which the snapshot returns its children, and
     * a missing node yields an empty list.
     */
    public Single<List<IncomeLevel>> getIncomeLevels() {
        SingleSubject singleSubject = SingleSubject.create();
        database.child("income_levels").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<IncomeLevel> incomeLevels = new ArrayList<>();
                if (!dataSnapshot.exists()) {
                    singleSubject.onSuccess(incomeLevels);
                }
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    IncomeLevel incomeLevel = child.getValue(IncomeLevel.class);
                    if (incomeLevel != null) {
                        incomeLevels.add(incomeLevel);
                    }
                }
                singleSubject.onSuccess(incomeLevels);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                singleSubject.onError(databaseError.toException());
            }
        });
        return singleSubject;
    }
}

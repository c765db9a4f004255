// Stand-in for Firebase Auth: accounts kept in memory; the real sign-in service is not available here.
package com.google.firebase.auth;

import android.util.Log;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final String TAG = "FirebaseAuth";
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwordsByEmail = new HashMap<>();
    private final Map<String, FirebaseUser> usersByCredential = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            return failed("The email address is badly formatted.");
        }
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            return failed("The password must be at least " + MIN_PASSWORD_LENGTH + " characters long.");
        }
        String key = key(email);
        if (usersByEmail.containsKey(key)) {
            return failed("The email address is already in use by another account.");
        }
        FirebaseUser user = new FirebaseUser(newUid(), email.trim());
        usersByEmail.put(key, user);
        passwordsByEmail.put(key, password);
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || email.trim().isEmpty()) {
            return failed("The email address is badly formatted.");
        }
        String key = key(email);
        if (!usersByEmail.containsKey(key)) {
            return failed("There is no account with this email address.");
        }
        if (!passwordsByEmail.get(key).equals(password)) {
            return failed("The password is wrong for this email address.");
        }
        return signedIn(usersByEmail.get(key));
    }

    /**
     * The first sign-in with a credential creates its account; later ones with the same token
     * return that account. Its email is made from the token, as no profile comes with it here.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || credential.token == null || credential.token.isEmpty()) {
            return failed("The supplied auth credential is malformed.");
        }
        String key = credential.provider + ":" + credential.token;
        FirebaseUser user = usersByCredential.get(key);
        if (user == null) {
            String localPart = credential.token.replaceAll("[^A-Za-z0-9._-]", "_");
            user = new FirebaseUser(newUid(), "facebook." + localPart + "@example.com");
            usersByCredential.put(key, user);
        }
        return signedIn(user);
    }

    /**
     * No mail can be sent from here, so the request is only logged.
     */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (email == null || !usersByEmail.containsKey(key(email))) {
            return failed("There is no account with this email address.");
        }
        Log.i(TAG, "password reset email for " + email.trim());
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * Tasks in this stub are already complete when returned, unlike Firebase Auth, which finishes
     * them later once its server answers.
     */
    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(new AuthResult(user));
        return source.getTask();
    }

    private static <T> Task<T> failed(String message) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        // Every failure in this stub is a plain FirebaseException with a message, whereas Firebase
        // Auth raises subclasses such as FirebaseAuthInvalidCredentialsException or
        // FirebaseAuthUserCollisionException.
        source.setException(new FirebaseException(message));
        return source.getTask();
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

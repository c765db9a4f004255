// Stand-in for a Firebase Auth account, kept in memory by the stand-in FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseUser {

    private final String uid;
    private final String email;
    private Uri photoUrl;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Stand-in accounts have no display name: nothing here can set one.
     */
    public String getDisplayName() {
        return null;
    }

    /**
     * Stand-in accounts have no phone number: nothing here can set one.
     */
    public String getPhoneNumber() {
        return null;
    }

    public synchronized Uri getPhotoUrl() {
        return photoUrl;
    }

    public synchronized Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.photoUriSet) {
            photoUrl = request.photoUri;
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}

// Stand-in for a Firebase Auth profile change: only the photo can be changed.
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {

    final Uri photoUri;
    /**
     * Tells a null photo that clears the old one from a photo that was never set.
     */
    final boolean photoUriSet;

    UserProfileChangeRequest(Uri photoUri, boolean photoUriSet) {
        this.photoUri = photoUri;
        this.photoUriSet = photoUriSet;
    }

    public static class Builder {

        private Uri photoUri;
        private boolean photoUriSet;

        public Builder setPhotoUri(Uri photoUri) {
            this.photoUri = photoUri;
            this.photoUriSet = true;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(photoUri, photoUriSet);
        }
    }
}

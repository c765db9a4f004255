// Stand-in for Firebase Storage: each stored object is a file under the folder named by the system
// property firebase.storage.dir (default: a "firebase-storage" folder in java.io.tmpdir).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    /**
     * Read on every use, so a change of the property applies to references made before it.
     */
    static File folder() {
        String defaultFolder = new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath();
        return new File(System.getProperty("firebase.storage.dir", defaultFolder));
    }
}

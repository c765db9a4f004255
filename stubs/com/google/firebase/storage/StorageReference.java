// Stand-in for a Firebase Storage location: a path under the stand-in's storage folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StorageReference {

    /**
     * Slash-separated, without leading or trailing slashes; empty for the root.
     */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.equals(".") || segment.equals("..")) {
                throw new IllegalArgumentException("Path segments '.' and '..' are not allowed: " + pathString);
            }
            if (childPath.length() > 0) {
                childPath.append('/');
            }
            childPath.append(segment);
        }
        return new StorageReference(childPath.toString());
    }

    /**
     * Writes the bytes to a local file before returning, so the upload task is already complete,
     * unlike the real upload, which runs in the background.
     */
    public UploadTask putBytes(byte[] bytes) {
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        File file = file();
        if (path.isEmpty()) {
            source.setException(new FirebaseException("Nothing can be stored at the root."));
        } else if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) {
            source.setException(new FirebaseException("Could not create folder " + file.getParentFile()));
        } else {
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
                source.setResult(new UploadTask.TaskSnapshot());
            } catch (IOException e) {
                source.setException(e);
            }
        }
        return new UploadTask(source.getTask());
    }

    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        File file = file();
        if (file.isFile()) {
            // Gives a file Uri for the local copy, unlike the real service, which gives an https
            // download URL.
            source.setResult(Uri.fromFile(file));
        } else {
            source.setException(new FirebaseException("Object does not exist at location " + path));
        }
        return source.getTask();
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        File file = file();
        if (file.isFile() && file.delete()) {
            source.setResult(null);
        } else {
            source.setException(new FirebaseException("Object does not exist at location " + path));
        }
        return source.getTask();
    }

    private File file() {
        return new File(FirebaseStorage.folder(), path);
    }
}

// Stand-in for the Firebase Realtime Database: a JSON-like tree held in memory; the real service
// is not available here. The tree starts from the JSON file named by the system property
// "firebase.database.json", or empty when it is unset. Listener and task callbacks are posted to
// the main looper, so they arrive after the call that caused them returns.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class FirebaseDatabase {

    static final String START_DATA_PROPERTY = "firebase.database.json";
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static FirebaseDatabase instance;

    private final String startData;
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private final int[] lastPushRandom = new int[12];
    private long lastPushTime;
    /**
     * The whole tree; its nodes are never changed, a write replaces the maps on its path.
     */
    private Object root;

    private FirebaseDatabase(String startData) {
        this.startData = startData;
        if (startData != null) root = TreeValues.normalize(readJson(startData));
    }

    /**
     * One database per value of the start-data property: setting it to another file starts a new
     * tree from that file.
     */
    public static synchronized FirebaseDatabase getInstance() {
        String startData = System.getProperty(START_DATA_PROPERTY);
        if (instance == null || !Objects.equals(instance.startData, startData)) {
            instance = new FirebaseDatabase(startData);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    /**
     * Nothing to do: the tree lives in memory only.
     */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    private static JSONObject readJson(String file) {
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Can't read the start data " + file, e);
        }
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    synchronized void listen(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener);
        registration.last = query.evaluate(root);
        if (!once) registrations.add(registration);
        deliver(registration, once);
    }

    synchronized void stopListening(List<String> path, ValueEventListener listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener && registration.query.path.equals(path)) {
                registration.removed = true;
                registrations.remove(registration);
            }
        }
    }

    private void deliver(Registration registration, boolean once) {
        DataSnapshot snapshot = new DataSnapshot(registration.query.key(), registration.last);
        post(() -> {
            if (once || !registration.removed) registration.listener.onDataChange(snapshot);
        });
    }

    /**
     * Applies all the writes (path to value in tree form) together, then tells every listener
     * whose data changed.
     */
    Task<Void> write(Map<List<String>, Object> writes) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        synchronized (this) {
            for (Map.Entry<List<String>, Object> write : writes.entrySet()) {
                root = TreeValues.with(root, write.getKey(), 0, write.getValue());
            }
            for (Registration registration : registrations) {
                Object now = registration.query.evaluate(root);
                if (!Objects.equals(now, registration.last)) {
                    registration.last = now;
                    deliver(registration, false);
                }
            }
        }
        post(() -> done.setResult(null));
        return done.getTask();
    }

    /**
     * Runs on the main thread. The handler sees the current value and, unless it throws or returns
     * null, its result is stored with no other write in between.
     */
    void runTransaction(List<String> path, Transaction.Handler handler) {
        DatabaseError error = null;
        boolean committed = false;
        Object value;
        synchronized (this) {
            try {
                Transaction.Result result = handler.doTransaction(new MutableData(TreeValues.at(root, path)));
                if (result != null) {
                    write(Collections.singletonMap(path, result.data.value));
                    committed = true;
                }
            } catch (RuntimeException e) {
                error = new DatabaseError("The transaction handler threw " + e);
            }
            value = TreeValues.at(root, path);
        }
        DatabaseError finalError = error;
        boolean finalCommitted = committed;
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        post(() -> handler.onComplete(finalError, finalCommitted, snapshot));
    }

    /**
     * 8 characters of the time in milliseconds, then 12 random ones; within one millisecond the
     * random part counts up, so keys sort in the order they were made.
     */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            int i = lastPushRandom.length - 1;
            while (i >= 0 && lastPushRandom[i] == 63) lastPushRandom[i--] = 0;
            if (i >= 0) lastPushRandom[i]++;
        } else {
            lastPushTime = now;
            for (int i = 0; i < lastPushRandom.length; i++) lastPushRandom[i] = random.nextInt(64);
        }
        char[] key = new char[20];
        long time = lastPushTime;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 0; i < lastPushRandom.length; i++) key[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
        return new String(key);
    }

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;
        volatile boolean removed;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}

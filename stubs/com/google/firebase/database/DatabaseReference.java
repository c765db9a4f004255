// Stand-in for the Firebase Realtime Database: a location in the in-memory tree that can be
// written. Writes change the tree at once; their tasks complete on the main thread afterwards.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, false, null, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, join(path, TreeValues.segments(pathString)));
    }

    /**
     * A child with a new unique key; later keys sort after earlier ones.
     */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    public Task<Void> setValue(Object value) {
        return database.write(Collections.singletonMap(path, TreeValues.normalize(value)));
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /**
     * Changes only the given children, all at once; a null value removes that child.
     */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : update.entrySet()) {
            writes.put(join(path, TreeValues.segments(child.getKey())), TreeValues.normalize(child.getValue()));
        }
        return database.write(writes);
    }

    public void runTransaction(Transaction.Handler handler) {
        database.post(() -> database.runTransaction(path, handler));
    }

    private static List<String> join(List<String> path, List<String> more) {
        List<String> joined = new ArrayList<>(path);
        joined.addAll(more);
        return Collections.unmodifiableList(joined);
    }
}

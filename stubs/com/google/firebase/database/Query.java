// Stand-in for the Firebase Realtime Database: a location, optionally ordered by a child and cut
// at a start point, that listeners read from.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private final List<String> orderBy;
    private final boolean hasStart;
    private final Object startValue;
    private final String startKey;

    Query(FirebaseDatabase database, List<String> path, List<String> orderBy, boolean hasStart, Object startValue, String startKey) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.hasStart = hasStart;
        this.startValue = startValue;
        this.startKey = startKey;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, TreeValues.segments(path), hasStart, startValue, startKey);
    }

    /**
     * Keeps the children whose ordering value is after value, or equal to it with a key at or
     * after key.
     */
    public Query startAt(double value, String key) {
        return new Query(database, path, orderBy, true, TreeValues.normalize(value), key);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, true);
    }

    /**
     * Fires with the current data, then again after every change of the data this query sees.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(path, listener);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * The data this query sees now: the node itself, or its children in query order. Call it
     * while holding the database's lock.
     */
    Object evaluate(Object root) {
        Object node = TreeValues.at(root, path);
        if (orderBy == null || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
            @SuppressWarnings("unchecked") Map.Entry<String, Object> entry = (Map.Entry<String, Object>) child;
            children.add(entry);
        }
        Collections.sort(children, (a, b) -> {
            int byValue = TreeValues.compareValues(TreeValues.at(a.getValue(), orderBy), TreeValues.at(b.getValue(), orderBy));
            return byValue != 0 ? byValue : TreeValues.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            if (hasStart) {
                int byValue = TreeValues.compareValues(TreeValues.at(child.getValue(), orderBy), startValue);
                if (byValue < 0) continue;
                if (byValue == 0 && startKey != null && TreeValues.KEY_ORDER.compare(child.getKey(), startKey) < 0) continue;
            }
            result.put(child.getKey(), child.getValue());
        }
        return result.isEmpty() ? null : result;
    }
}

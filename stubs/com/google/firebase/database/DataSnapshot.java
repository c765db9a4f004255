// Stand-in for the Firebase Realtime Database: an unchanging copy of the data at one location,
// with its children in key order or, for a query, in the query's order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }

    /**
     * Never null: a missing child gives a snapshot that does not exist.
     */
    public DataSnapshot child(String path) {
        List<String> segments = TreeValues.segments(path);
        if (segments.isEmpty()) return this;
        return new DataSnapshot(segments.get(segments.size() - 1), TreeValues.at(value, segments));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    /**
     * Long for whole numbers, Double for fractions, String, Boolean, a Map of children, or null.
     */
    public Object getValue() {
        return TreeValues.plain(value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) ClassMapper.convert(value, valueType);
    }
}

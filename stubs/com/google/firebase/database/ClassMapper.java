// Stand-in for the Firebase Realtime Database: maps model classes to and from tree values by their
// public fields, named by @PropertyName and skipped by @Exclude.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ClassMapper {

    /**
     * Reads a tree value as the given type. Numbers are converted to the wanted number type; keys
     * with no matching field are skipped.
     */
    static Object convert(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == Object.class) return TreeValues.plain(value);
        if (raw == String.class && value instanceof String) return value;
        if ((raw == Boolean.class || raw == boolean.class) && value instanceof Boolean) return value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (raw == Integer.class || raw == int.class) return number.intValue();
            if (raw == Long.class || raw == long.class) return number.longValue();
            if (raw == Double.class || raw == double.class) return number.doubleValue();
            if (raw == Float.class || raw == float.class) return number.floatValue();
        }
        if (value instanceof Map && Map.class.isAssignableFrom(raw)) {
            Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                map.put((String) child.getKey(), convert(child.getValue(), valueType));
            }
            return map;
        }
        // In this stub a tree list, or a wanted List type, falls through to the DatabaseException
        // below, whereas Firebase's class mapper converts lists too.
        if (value instanceof Map && !raw.isPrimitive() && !raw.isInterface() && !raw.getName().startsWith("java.")) {
            return toObject((Map<?, ?>) value, raw);
        }
        throw new DatabaseException("Can't convert object of type " + value.getClass().getName() + " to type " + raw.getName());
    }

    private static Object toObject(Map<?, ?> value, Class<?> type) {
        Object object;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " needs a constructor without arguments", e);
        }
        // A name declared in both a class and its superclass fills both fields.
        for (Field field : fields(type)) {
            Object child = value.get(propertyName(field));
            if (child == null) continue;
            try {
                field.set(object, convert(child, field.getGenericType()));
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Can't set " + field, e);
            }
        }
        return object;
    }

    /**
     * The mapped fields of a model object with their values; a name already taken by a subclass
     * field is kept from the subclass.
     */
    static Map<String, Object> toMap(Object object) {
        Map<String, Object> map = new HashMap<>();
        for (Field field : fields(object.getClass())) {
            String name = propertyName(field);
            if (map.containsKey(name)) continue;
            try {
                map.put(name, field.get(object));
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Can't read " + field, e);
            }
        }
        return map;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // This stub maps only public, non-static, non-final fields, while Firebase's class
                // mapper also uses public getters and setters, so a model that keeps its data in
                // private fields with accessors maps to nothing here.
                if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                        && !Modifier.isTransient(modifiers) && !field.isAnnotationPresent(Exclude.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String propertyName(Field field) {
        PropertyName name = field.getAnnotation(PropertyName.class);
        return name != null ? name.value() : field.getName();
    }
}

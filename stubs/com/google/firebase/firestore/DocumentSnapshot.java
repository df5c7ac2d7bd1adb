// Stand-in for Cloud Firestore, which the registries here do not serve (see README): called members only.
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DocumentSnapshot {

    private final String id;
    private final JSONObject data;

    DocumentSnapshot(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    Object get(String field) {
        // A JSON null comes back as JSONObject.NULL rather than null as in Firestore, so Query
        // treats such a field as present.
        return data.opt(field);
    }

    public String getId() {
        return id;
    }

    /**
     * Sets each field of a new T whose name a document field has; String fields take the value as
     * text.
     */
    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                if (data.has(field.getName()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(object, field.getType() == String.class ? data.getString(field.getName()) : data.get(field.getName()));
                }
            }
            return object;
        } catch (Exception e) {
            throw new RuntimeException("Could not map document " + id + " onto " + valueType.getName(), e);
        }
    }
}

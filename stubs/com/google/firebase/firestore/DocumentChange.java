// Stand-in for Cloud Firestore, which the registries here do not serve (see README): called members only.
package com.google.firebase.firestore;

public class DocumentChange {

    public enum Type { ADDED, MODIFIED, REMOVED }

    private final QueryDocumentSnapshot document;
    private final int oldIndex;
    private final int newIndex;

    DocumentChange(QueryDocumentSnapshot document, int oldIndex, int newIndex) {
        this.document = document;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    public Type getType() {
        // Always ADDED here, whatever the change; Firestore reports ADDED, MODIFIED or REMOVED as
        // the change happened.
        return Type.ADDED;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    public int getOldIndex() {
        return oldIndex;
    }

    public int getNewIndex() {
        return newIndex;
    }
}

// Stand-in for Cloud Firestore, which the registries here do not serve (see README): called members only.
package com.google.firebase.firestore;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

// Stand-in for Cloud Firestore, which the registries here do not serve (see README): called members only.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(String collectionPath) {
        super(collectionPath);
    }
}

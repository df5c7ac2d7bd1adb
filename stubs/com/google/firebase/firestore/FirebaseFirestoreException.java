// Stand-in for Cloud Firestore, which the registries here do not serve (see README): called members only.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

    /**
     * No error Code here, unlike Firestore's exception, whose constructors take one for getCode.
     */
    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}

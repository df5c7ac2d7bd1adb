// Stand-in for Cloud Firestore, which the registries here do not serve (see README): called members only.
package com.google.firebase.firestore;

public enum MetadataChanges { EXCLUDE, INCLUDE }

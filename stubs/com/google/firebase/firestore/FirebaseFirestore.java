// Stand-in for Cloud Firestore, which the registries here do not serve (see README): called members only.
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The database is a JSON file named by the system property "firestore.data":
 * {"collection": {"documentId": {"field": value, ...}, ...}, ...}. It is read on every query, so
 * changes to the file show on the next load.
 */
public class FirebaseFirestore {

    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        // Needs no initialized FirebaseApp, unlike Firestore's getInstance, which throws without
        // one.
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        // No path check here; Firestore throws IllegalArgumentException for a path with an even
        // number of segments.
        return new CollectionReference(collectionPath);
    }

    /**
     * The collection's documents in file order; a missing or unreadable file fails the load.
     */
    static List<QueryDocumentSnapshot> read(String collection) throws FirebaseFirestoreException {
        String file = System.getProperty("firestore.data");
        try {
            JSONObject documents = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))
                    .optJSONObject(collection);
            List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
            if (documents != null) {
                for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    snapshots.add(new QueryDocumentSnapshot(id, documents.getJSONObject(id)));
                }
            }
            return snapshots;
        } catch (Exception e) {
            throw new FirebaseFirestoreException("Could not read the documents of " + collection + " from " + file, e);
        }
    }
}

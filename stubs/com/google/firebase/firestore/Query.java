// Stand-in for Cloud Firestore, which the registries here do not serve (see README): called members only.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Equality filters and orderings over one collection. As in Firestore, a document without an
 * ordered field is left out.
 */
public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final String collection;
    private final List<String> filterFields = new ArrayList<>();
    private final List<Object> filterValues = new ArrayList<>();
    private final List<String> orderFields = new ArrayList<>();
    private final List<Direction> orderDirections = new ArrayList<>();

    Query(String collection) {
        this.collection = collection;
    }

    private Query copy() {
        Query query = new Query(collection);
        query.filterFields.addAll(filterFields);
        query.filterValues.addAll(filterValues);
        query.orderFields.addAll(orderFields);
        query.orderDirections.addAll(orderDirections);
        return query;
    }

    public Query whereEqualTo(String field, Object value) {
        Query query = copy();
        query.filterFields.add(field);
        query.filterValues.add(value);
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orderFields.add(field);
        query.orderDirections.add(direction);
        return query;
    }

    List<QueryDocumentSnapshot> run() throws FirebaseFirestoreException {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot document : FirebaseFirestore.read(collection)) {
            boolean matches = true;
            for (int i = 0; i < filterFields.size(); i++) {
                // Plain equals, so an Integer 1 from the file does not match a filter value of 1L
                // or 1.0; Firestore compares numbers by value.
                matches &= Objects.equals(document.get(filterFields.get(i)), filterValues.get(i));
            }
            for (String field : orderFields) {
                matches &= document.get(field) != null;
            }
            if (matches) {
                result.add(document);
            }
        }
        // A stable sort keeps file order on ties, while Firestore breaks ties by document id.
        result.sort((a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int order = compare(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                if (order != 0) {
                    return orderDirections.get(i) == Direction.DESCENDING ? -order : order;
                }
            }
            return 0;
        });
        return result;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Mixed types fall back to comparing text, while Firestore orders values by type first.
        return a.toString().compareTo(b.toString());
    }

    public Task<QuerySnapshot> get() {
        try {
            return Tasks.forResult(new QuerySnapshot(run()));
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Delivers the current result once, on the main thread, unless removed before that.
     */
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        final boolean[] removed = {false};
        // metadataChanges is ignored, and Firestore, unlike this, keeps sending updates until the
        // listener is removed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (removed[0]) {
                return;
            }
            try {
                listener.onEvent(new QuerySnapshot(run()), null);
            } catch (FirebaseFirestoreException e) {
                listener.onEvent(null, e);
            }
        });
        return () -> removed[0] = true;
    }
}

package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmQuery: a query over every stored object of one class.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** The first stored object of the class (the stored object itself), or null if there is none. */
    public E findFirst() {
        return realm.first(clazz);
    }
}

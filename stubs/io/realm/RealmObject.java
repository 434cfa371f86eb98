package io.realm;

import java.io.Serializable;

/**
 * Stand-in for Realm's io.realm.RealmObject: base class of the stored models. An object handed out
 * by a Realm query remembers that Realm, so it can delete itself from it.
 */
public abstract class RealmObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The Realm this object is stored in; null for a detached (unmanaged) object. */
    transient volatile Realm realm;

    /**
     * Removes this object from the Realm it came from. Must run inside that Realm's write
     * transaction; afterwards this object is detached.
     */
    public final void deleteFromRealm() {
        Realm owner = realm;
        if (owner == null) {
            throw new IllegalStateException("This object is not stored in a Realm");
        }
        owner.remove(this);
        realm = null;
    }
}

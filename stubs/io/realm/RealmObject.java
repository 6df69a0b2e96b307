package io.realm;

/**
 * Stand-in for Realm's model base class, not the real library. An instance is "managed" when it is
 * the object held by the in-memory store of {@link Realm}; otherwise it is a plain detached object.
 */
public abstract class RealmObject {

    /**
     * Removes this object's row from the store.
     *
     * @throws IllegalStateException if this object is not a stored (managed) object
     */
    public final void deleteFromRealm() {
        Realm.deleteManaged(this);
    }
}

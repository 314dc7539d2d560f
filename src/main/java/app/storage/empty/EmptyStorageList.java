/*
 * Storage list whose elements are always EmptyIterable.INSTANCE. The constructor rejects a null
 * storageManager, then calls its a().
 */
package app.storage.empty;

import app.iterators.EmptyIterable;

import te.StorageManager;

import oc.Intrinsics;

public final class EmptyStorageList implements StorageList {
    public final Iterable<Object> elements;

    public EmptyStorageList(StorageManager storageManager) {
        var emptyIterator = EmptyIterable.INSTANCE;
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.elements = emptyIterator;
        storageManager.a();
    }
}

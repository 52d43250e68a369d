/*
 * Holds a public fragments iterable that the constructor leaves null; construction checks the
 * storage manager for null and reads StorageProperties.key.
 */
package storage.module;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import storagecore.StorageProperties;

import java.util.concurrent.ConcurrentHashMap;

public final class ModuleStorageHolder {
    public Iterable fragments;

    public ModuleStorageHolder(StorageManager storageManager){
        Intrinsics.checkNotNullParameter(storageManager,"storageManager");
        String key = StorageProperties.key;
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }
}

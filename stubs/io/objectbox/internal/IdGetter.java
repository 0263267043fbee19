// Stand-in for ObjectBox (objectbox-java needs a native library not served for Arm).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}

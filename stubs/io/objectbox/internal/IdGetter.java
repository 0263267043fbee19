// Stand-in for ObjectBox, built only where its native library is not served, as on Arm (pom.xml, profile objectbox).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}

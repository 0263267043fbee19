// Stand-in for ObjectBox (objectbox-java needs a native library not served for Arm): property type codes.
package io.objectbox.model;

public final class PropertyType {
    public static final short Int = 5;
    public static final short Long = 6;
    public static final short String = 9;

    private PropertyType() {
    }
}

// Stand-in for ObjectBox, built only where its native library is not served, as on Arm (pom.xml, profile objectbox): property type codes.
package io.objectbox.model;

public final class PropertyType {
    public static final short Int = 5;
    public static final short Long = 6;
    public static final short String = 9;

    private PropertyType() {
    }
}

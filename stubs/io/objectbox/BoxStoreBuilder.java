// Stand-in for ObjectBox, built only where its native library is not served, as on Arm (pom.xml, profile objectbox): builds the in-memory BoxStore.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    Object context;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        this.context = context;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}

/*
 * Zero-argument Kotlin function object that the lazy holder in TestRecordCache calls to build the
 * shared cache.
 */
package app.startup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TestRecordCacheFactory extends Lambda<TestRecordCache> implements Function0<TestRecordCache> {
    public final static TestRecordCacheFactory INSTANCE = new TestRecordCacheFactory();

    public TestRecordCacheFactory() {
        super(0);
    }

    @Override
    public final TestRecordCache invoke() {
        return new TestRecordCache();
    }
}

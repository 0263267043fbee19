// Stand-in for the androidx.databinding.DataBinderMapperImpl that data binding generates into an app: the
// root mapper DataBindingUtil loads, merging the app's mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}

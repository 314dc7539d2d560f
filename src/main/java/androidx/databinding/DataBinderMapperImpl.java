/*
 * MergedDataBinderMapper asks each added mapper in turn; with only one added, the app's mapper
 * answers every layout lookup.
 */
package androidx.databinding;

/**
 * Written as the data-binding compiler would generate it: DataBindingUtil creates this mapper,
 * which hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welveza.andarbahar.DataBinderMapperImpl());
    }
}

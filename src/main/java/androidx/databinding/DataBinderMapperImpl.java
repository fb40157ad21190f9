package androidx.databinding;

/**
 * The mapper that DataBindingUtil constructs directly. It merges the app's mapper, and through its
 * collectDependencies, the data-binding adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvodor.mysugartrackbloodsugar.DataBinderMapperImpl());
  }
}

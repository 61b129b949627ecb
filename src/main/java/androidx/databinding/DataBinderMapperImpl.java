package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil builds, written here as the data-binding processor would
 * write it. It hands every layout on to the app's mapper, com.pe.DataBinderMapperImpl, which in
 * turn names the library mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pe.DataBinderMapperImpl());
  }
}

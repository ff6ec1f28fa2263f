package androidx.databinding;

/**
 * Generated into the app by the data-binding compiler (DataBindingUtil loads it by this name): it
 * merges the mappers of the app's modules: the app's own mapper
 * (com.norbetro.noopsychebrush.DataBinderMapperImpl) lists the modules' mappers, and
 * MergedDataBinderMapper adds each of them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norbetro.noopsychebrush.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * Generated into the app by the data-binding compiler (DataBindingUtil loads it by this name): it
 * merges the mappers of the app's modules. The app's own mapper
 * (com.norbetro.noopsychebrush.DataBinderMapperImpl), which lists the modules' mappers, joins here
 * once it is in the build; until then the base library's mapper is added directly.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torremex.library.base.DataBinderMapperImpl());
  }
}

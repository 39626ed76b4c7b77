package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's own layouts, then the libraries' it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new starlight.jaehwa.aboutsubnetmask.DataBinderMapperImpl());
  }
}

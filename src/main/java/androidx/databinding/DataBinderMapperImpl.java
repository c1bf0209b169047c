package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates; it hands over to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalsarex.welfare.DataBinderMapperImpl());
  }
}

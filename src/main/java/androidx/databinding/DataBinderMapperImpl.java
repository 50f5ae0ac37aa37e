package androidx.databinding;

/**
 * The app's root mapper, as the data binding compiler writes it: DataBindingUtil loads it by this
 * name and reaches each module's mapper through the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evletix.wealth.DataBinderMapperImpl());
  }
}

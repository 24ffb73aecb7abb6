package androidx.databinding;

/** As the data binding compiler writes it into the app: merges the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.seldavik.quotationpro.DataBinderMapperImpl());
  }
}

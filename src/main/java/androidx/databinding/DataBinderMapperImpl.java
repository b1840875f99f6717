/*
 * Combines two packages' data binding mappers into one by registering each with addMapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meldalin.android.DataBinderMapperImpl());
    addMapper(new com.meldalin.common.DataBinderMapperImpl());
  }
}

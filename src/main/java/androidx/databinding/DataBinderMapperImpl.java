package androidx.databinding;

/**
 * The mapper DataBindingUtil asks: it merges the app's mappers (each also brings in the mappers it
 * depends on). They are named, not referenced, so that a module whose bindings are not all in the
 * build yet leaves only its own layouts unbound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.calvitra.braberio.DataBinderMapperImpl");
        addMapper("com.calvitra.base.DataBinderMapperImpl");
        addMapper("com.sf.login.DataBinderMapperImpl");
        addMapper(new com.calvitra.chatpanel.DataBinderMapperImpl());
    }
}

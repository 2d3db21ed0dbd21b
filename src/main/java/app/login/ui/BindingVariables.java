package app.login.ui;

/**
 * Ids of the bindable variables that this module's bindings compare in setVariable and onFieldChange.
 * _all (0) is the id an observable sends when all of it changed; all is the same id under the name some
 * bindings use.
 */
public class BindingVariables {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int viewModel = 6;
}

package com.calvitra.braberio;

/**
 * Ids of the bindable variables that this module's bindings compare in setVariable and onFieldChange.
 * _all (0) is the id an observable sends when all of it changed.
 */
public class BR {
    public static final int _all = 0;
}

package com.sf.security.api;

public final class R {
    private R() {}
}

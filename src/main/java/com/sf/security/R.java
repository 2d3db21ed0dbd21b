package com.sf.security;

public final class R {
    private R() {}
}

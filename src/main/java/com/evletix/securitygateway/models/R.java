package com.evletix.securitygateway.models;

public final class R {
    private R() {}
}

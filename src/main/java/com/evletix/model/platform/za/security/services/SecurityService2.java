package com.evletix.model.platform.za.security.services;

public interface SecurityService2 extends SecurityServiceApi {
}

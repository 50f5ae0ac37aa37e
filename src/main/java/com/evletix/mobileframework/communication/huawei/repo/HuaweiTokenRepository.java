/*
 * Supplies a token string via getToken, and implementations decide where the token comes from.
 */
package com.evletix.mobileframework.communication.huawei.repo;

public interface HuaweiTokenRepository {
    String getToken();
}

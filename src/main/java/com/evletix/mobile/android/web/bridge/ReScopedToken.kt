/*
 * Pairs an access token with its expiry date; either may be null.
 */
package com.evletix.mobile.android.web.bridge

import java.util.Date

data class ReScopedToken(val accessToken: String?, val expiredDate: Date?)

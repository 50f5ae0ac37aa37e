package com.evletix.mobile.common.android.bridge.NativeFunctionBridgeCallHandlers;

import com.evletix.model.insurance.Policy;

/**
 * Interface to retrieve Policy
 */
public interface IBridgeHOCClaimsActivity {


    //return the Policy
    Policy getPolicy();

}

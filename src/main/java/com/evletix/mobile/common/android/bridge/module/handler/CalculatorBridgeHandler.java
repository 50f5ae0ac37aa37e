/*
 * Handles the calculator bridge call by parsing the request payload with Gson, choosing an Intent
 * from the module provider by calculator type, and starting that activity from the request's
 * context. The two VAF types get VAF intents with no extra. The two bond types get the bond
 * calculator intent, and every other type, or a missing one, gets the savings calculator intent.
 * Those last two paths also add a "CALCULATOR_BRIDGE_KEY" extra taken from the static map. The
 * call always reports success once the activity has started.
 */
package com.evletix.mobile.common.android.bridge.module.handler;

import android.content.Intent;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.evletix.mobile.common.android.container.publicapi.BankingActionType;
import com.evletix.mobile.common.android.container.publicapi.VafActionType;
import com.evletix.mobile.common.library.calculators.CalculatorTypes;
import com.evletix.mobileframework.android.container.bridge.handlers.BridgeHandler;
import com.evletix.mobileframework.android.container.bridge.handlers.NativeRequest;
import com.evletix.mobileframework.android.container.module.ModuleProvider;
import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.model.common.bean.common.SBGException;

/**
 * This is used to show a correct calculator.
 */
public class CalculatorBridgeHandler implements BridgeHandler {
    /**
     * Gson fills the private calculatorType field by reflection, matching the JSON key
     * "calculatorType", so renaming the field changes the accepted payload.
     */
    private static final class BridgeCallCalculatorType {

        private CalculatorTypes calculatorType;

        CalculatorTypes getCalculatorType() {
            return calculatorType;
        }


    }

    /**
     * Maps each calculator type's key to the value sent as the intent extra. Types not put here
     * give -1. For example, BOND_REPAYMENTS gives 4, and VAF_CALCULATOR would give -1.
     */
    private static final SparseIntArray map = new SparseIntArray();

    static {
        map.put(CalculatorTypes.SAVINGS_GOAL.getKey(), 2);
        map.put(CalculatorTypes.MAXIMIZE_SAVINGS.getKey(), 1);
        map.put(CalculatorTypes.CALCULATORS_LIST.getKey(), 32);
        map.put(CalculatorTypes.BOND_REPAYMENTS.getKey(), 4);
        map.put(CalculatorTypes.BOND_AFFORDABILITY.getKey(), 8);
    }

    private final ModuleProvider moduleHandler;

    CalculatorBridgeHandler(ModuleProvider moduleHandler) {
        this.moduleHandler = moduleHandler;
    }

    private boolean isBondCalculator(CalculatorTypes type) {
        return type == CalculatorTypes.BOND_AFFORDABILITY || type == CalculatorTypes.BOND_REPAYMENTS;
    }

    @Override
    public BridgeSBGResponse call(NativeRequest request) throws SBGException, ItemNotFoundException {


        final BridgeCallCalculatorType payload = new Gson().fromJson(request.getPayload(),
                BridgeCallCalculatorType.class);
        // A null payload leaves the type null. isBondCalculator(null) is false, so a null type
        // reaches the final else branch, which guards against null itself.
        final CalculatorTypes calculatorType = payload == null ? null : payload.getCalculatorType();

        final Intent calculator;
        if (calculatorType == CalculatorTypes.VAF_CALCULATOR) {
            calculator = moduleHandler.getIntent(VafActionType.VAF_CALCULATOR);

        } else if (calculatorType == CalculatorTypes.VAF_PRE_APPROVAL) {
            calculator = moduleHandler.getIntent(VafActionType.VAF_PRE_APPROVAL);
        } else if (isBondCalculator(calculatorType)) {
            calculator = moduleHandler.getIntent(BankingActionType.BOND_CALCULATORS);
            // The type cannot be null here because isBondCalculator matched it, so getKey() is
            // safe. BOND_AFFORDABILITY sends 8.
            calculator.putExtra("CALCULATOR_BRIDGE_KEY", map.get(calculatorType.getKey(), -1));
        } else {
            calculator = moduleHandler.getIntent(BankingActionType.SAVINGS_CALCULATORS);
            // The savings path takes both mapped types and unknown ones. SAVINGS_GOAL sends 2,
            // while a null or unmapped type sends -1.
            calculator.putExtra("CALCULATOR_BRIDGE_KEY",
                    calculatorType == null ? -1 : map.get(calculatorType.getKey(), -1));
        }


        // The activity starts before the response is built, so any exception from startActivity
        // propagates instead of a success response being returned.
        request.getContext().startActivity(calculator);
        return new BridgeSBGResponse(true);
    }

}

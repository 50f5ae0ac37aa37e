/*
 * Enumerates calculator kinds, each holding a fixed integer key, 0 to 6 in declaration order, that
 * getKey returns.
 */
package com.evletix.mobile.common.library.calculators;

/**
 * Calculator types, each identified by an integer key.
 */
public  enum CalculatorTypes {
    SAVINGS_GOAL(0),
    MAXIMIZE_SAVINGS(1),
    BOND_REPAYMENTS(2),
    BOND_AFFORDABILITY(3),
    CALCULATORS_LIST(4),
    VAF_CALCULATOR(5),
    VAF_PRE_APPROVAL(6);

    private int key;
    CalculatorTypes(int key){
        this.key = key;
    }

    public int getKey(){
        return key;
    }
}

/*
 * Names ArrayList<ExpectedAnnualCost> EAC; as a typealias, both names are one type.
 */
package com.evletix.model.wealth.wi.goalsaver

typealias EAC = ArrayList<ExpectedAnnualCost>

/*
 * Turns each region into a label of its province and area joined by a comma and a space, so
 * province "Western Cape" with area "Cape Town" gives "Western Cape, Cape Town".
 */
package com.evletix.wealth.my360.support.usecases

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.RegionsObject

class RegionNameMapper {

    fun toRegionLabels(regionsList: ArrayList<RegionsObject>): List<String> =
        regionsList.map { "${it.province}, ${it.area}" }
}

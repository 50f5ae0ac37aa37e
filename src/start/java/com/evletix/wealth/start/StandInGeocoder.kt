package com.evletix.wealth.start

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Stand-in for the phone's geocoder (a device service, not rebuilt): the country a place lies in, worked out from
 * coarse outlines (latitude, longitude corners) of the countries of the app's territory list
 * (`res/raw/account_location.json`), named as the app's location code matches them; a place in none has no address.
 * Robolectric's geocoder shadow answers no place unless told one answer for all: the start's Robolectric configuration
 * names this one in its place, which answers for the phone's location (`stubs.location`) and any other.
 */
@Implements(Geocoder::class)
class StandInGeocoder {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(address(latitude, longitude)).take(maxResults)

    companion object {
        /** A country: its name and ISO code, and its outline's corners, latitude then longitude. */
        private class Country(val name: String, val code: String, vararg corners: Double) {
            val outline = corners.toList().chunked(2)
        }

        /** The countries; those that lie inside another's outline (Lesotho, Swaziland) come before it. */
        private val countries = listOf(
            Country("Lesotho", "LS", -28.57, 28.6, -28.75, 29.05, -29.05, 29.35, -29.6, 29.45, -30.1, 29.15, -30.6, 28.1,
                -30.45, 27.5, -30.1, 27.05, -29.75, 27.0, -29.3, 27.4, -29.0, 27.75, -28.85, 28.0, -28.7, 28.2),
            Country("Swaziland", "SZ", -25.72, 31.33, -25.95, 31.95, -26.45, 32.13, -26.85, 32.1, -27.3, 31.95, -27.3, 31.2,
                -27.05, 30.85, -26.5, 30.8, -26.0, 30.95, -25.75, 31.1),
            Country("South Africa", "ZA", -28.6, 16.45, -28.5, 17.0, -28.75, 17.6, -28.7, 18.5, -28.5, 19.5, -28.4, 20.0,
                -24.75, 20.0, -26.85, 20.65, -26.3, 22.3, -25.9, 23.4, -25.7, 24.8, -25.6, 25.6, -24.75, 26.0, -24.2, 26.85,
                -23.2, 27.6, -22.6, 28.3, -22.2, 29.37, -22.45, 30.5, -22.42, 31.3, -23.5, 31.6, -24.5, 31.95, -25.45, 31.98,
                -25.95, 31.97, -26.85, 32.13, -26.86, 32.89, -27.6, 32.7, -28.8, 32.2, -29.9, 31.1, -31.6, 29.6, -33.05, 27.95,
                -34.05, 25.7, -34.1, 22.2, -34.9, 20.0, -34.45, 19.2, -34.4, 18.5, -33.85, 18.3, -32.9, 17.85, -32.1, 18.25,
                -30.3, 17.2, -29.25, 16.8),
            Country("Namibia", "NA", -28.6, 16.45, -28.5, 17.0, -28.75, 17.6, -28.7, 18.5, -28.5, 19.5, -28.4, 20.0,
                -24.75, 20.0, -22.0, 20.0, -22.0, 21.0, -18.3, 21.0, -18.2, 23.3, -17.85, 24.6, -17.78, 25.1, -17.8, 25.26, -17.45, 24.3,
                -17.75, 23.3, -17.9, 21.0, -17.4, 18.45, -17.4, 13.95, -17.25, 11.75, -19.0, 12.6, -21.0, 13.5, -22.95, 14.4,
                -24.7, 14.8, -26.65, 15.1, -27.5, 15.4),
            Country("Botswana", "BW", -24.75, 20.0, -26.85, 20.65, -26.3, 22.3, -25.9, 23.4, -25.7, 24.8, -25.6, 25.6,
                -24.75, 26.0, -24.2, 26.85, -23.2, 27.6, -22.6, 28.3, -22.2, 29.37, -21.7, 28.6, -21.0, 27.9, -20.5, 27.7,
                -19.6, 26.2, -18.5, 25.7, -17.8, 25.26, -17.78, 25.1, -17.85, 24.6, -18.2, 23.3, -18.3, 21.0, -22.0, 21.0, -22.0, 20.0),
            Country("Zimbabwe", "ZW", -17.8, 25.26, -17.93, 25.85, -17.0, 27.6, -16.5, 28.8, -16.0, 28.9, -15.62, 30.42,
                -16.0, 31.3, -16.6, 32.95, -17.9, 32.95, -19.0, 32.85, -19.8, 33.05, -21.3, 32.45, -22.42, 31.3, -22.45, 30.5,
                -22.2, 29.37, -21.7, 28.6, -21.0, 27.9, -20.5, 27.7, -19.6, 26.2, -18.5, 25.7),
            Country("Zambia", "ZM", -17.8, 25.26, -17.93, 25.85, -17.0, 27.6, -16.5, 28.8, -16.0, 28.9, -15.62, 30.42,
                -15.0, 30.25, -14.6, 31.5, -14.0, 33.2, -13.6, 32.72, -12.5, 33.35, -11.0, 33.25, -9.37, 32.94, -8.9, 31.9,
                -8.3, 30.75, -8.5, 28.9, -11.0, 28.5, -11.9, 29.1, -13.4, 29.8, -12.55, 28.55, -12.4, 27.8, -12.1, 27.0,
                -11.3, 26.0, -11.0, 24.0, -13.0, 24.0, -13.0, 22.0, -16.2, 22.0, -17.75, 23.3, -17.45, 24.3),
            Country("Malawi", "MW", -9.37, 32.94, -9.6, 33.95, -11.5, 34.65, -12.5, 34.65, -14.4, 35.3, -14.45, 35.85,
                -16.1, 35.85, -17.13, 35.3, -16.5, 34.95, -16.0, 34.35, -15.6, 34.5, -14.85, 34.55, -14.4, 34.3, -14.2, 33.7,
                -14.0, 33.2, -13.6, 32.72, -12.5, 33.35, -11.0, 33.25),
            Country("Tanzania", "TZ", -1.0, 30.48, -1.0, 33.92, -1.05, 34.1, -2.55, 36.8, -2.95, 37.65, -3.4, 37.7,
                -4.68, 39.25, -4.9, 39.95, -6.5, 39.7, -7.9, 39.9, -10.0, 40.0, -10.47, 40.44, -11.3, 38.5, -11.6, 36.0,
                -11.5, 34.65, -9.6, 33.95, -9.37, 32.94, -8.9, 31.9, -8.3, 30.75, -6.5, 29.6, -4.45, 29.45, -3.8, 30.4,
                -2.4, 30.85),
            Country("Uganda", "UG", -1.0, 30.48, -1.4, 29.58, -0.1, 29.7, 0.6, 29.95, 1.3, 30.25, 2.2, 31.3, 2.4, 30.75,
                3.5, 30.8, 3.7, 31.5, 3.55, 32.2, 3.8, 33.5, 4.22, 33.98, 2.8, 34.9, 1.2, 34.8, 0.5, 34.1, -0.1, 34.0,
                -1.0, 33.92),
            Country("Ghana", "GH", 6.05, 1.25, 5.7, 0.6, 5.5, 0.0, 5.4, -0.4, 5.0, -1.25, 4.65, -2.1, 5.0, -3.1, 6.0, -3.25,
                7.0, -3.2, 8.0, -2.65, 9.5, -2.75, 11.0, -2.85, 11.1, -1.0, 11.15, 0.0, 10.4, 0.35, 9.0, 0.5, 7.8, 0.6,
                6.9, 0.6, 6.3, 1.0),
            Country("Jersey", "JE", 49.15, -2.26, 49.27, -2.26, 49.27, -2.0, 49.15, -2.0),
            Country("Isle of Man", "IM", 54.04, -4.83, 54.42, -4.83, 54.42, -4.3, 54.04, -4.3),
        )

        /** The address of the country the place lies in, or null in none of them. */
        private fun address(latitude: Double, longitude: Double): Address? =
            countries.firstOrNull { inside(it.outline, latitude, longitude) }?.let { country ->
                Address(Locale.getDefault()).apply {
                    countryName = country.name
                    countryCode = country.code
                    this.latitude = latitude
                    this.longitude = longitude
                }
            }

        /** Whether the place lies inside the outline: a line from it eastward crosses its edges an odd number of times. */
        private fun inside(outline: List<List<Double>>, latitude: Double, longitude: Double): Boolean {
            var inside = false
            outline.forEachIndexed { i, a ->
                val b = outline[(i + 1) % outline.size]
                if ((a[0] > latitude) != (b[0] > latitude) &&
                    longitude < a[1] + (latitude - a[0]) * (b[1] - a[1]) / (b[0] - a[0])) inside = !inside
            }
            return inside
        }
    }
}

/*
 * Holds a deceased person's name, ID number and street address, all as non-null strings.
 */
package com.evletix.wealth.stl.model

data class Deceased(
  val firstName: String,
  val surname: String,
  val idNumber: String,
  val streetNumber: String,
  val streetName: String,
  val suburb: String,
  val city: String,
  val postalCode: String
)

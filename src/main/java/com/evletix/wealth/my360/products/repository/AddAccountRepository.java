/*
 * Declares the add-account contract, which adds nothing beyond ProfileProvider's members.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.wealth.my360.base.repository.ProfileProvider;

public interface AddAccountRepository extends ProfileProvider {
}

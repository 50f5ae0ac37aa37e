/*
 * Declares the banking portal contract on top of PortalContainer. It covers beneficiaries and
 * beneficiary groups, favourites, bank and branch lookups, transaction types, payment review,
 * transfers and cache invalidation. Nearly every method returns a ServiceResponse and is marked
 * @WorkerThread, so callers must run it off the main thread. Two methods differ:
 * invalidateBeneficiaries is @MainThread, and the list-based getBeneficiaries overload has no
 * thread annotation and returns a plain list.
 */
package com.evletix.mobile.common.android.container.publicapi.portal;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.model.banking.global.GlobalActionTypeV1;
import com.evletix.model.wealth.banking.GlobalBeneficiary;
import com.evletix.model.banking.global.GlobalBeneficiaryGroup;
import com.evletix.model.banking.global.GlobalFlowType;
import com.evletix.model.wealth.banking.GlobalTransactionAllowedTypeV1;
import com.evletix.model.wealth.banking.GroupBeneficiaries;
import com.evletix.model.banking.models.global.BankName;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.banking.Bank;
import com.evletix.model.framework.banking.Branch;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Collection;
import java.util.List;

public interface IBankingPortal extends PortalContainer {
    @WorkerThread
    ServiceResponse addBeneficiary(GlobalBeneficiary newBeneficiary);

    @WorkerThread
    ServiceResponse addBeneficiaryToFavourites(GlobalBeneficiary newBeneficiary);

    @WorkerThread
    ServiceResponse createBeneficiaryGroup(String name);

    @WorkerThread
    ServiceResponse deleteBeneficiary(String beneficiaryId);

    @WorkerThread
    ServiceResponse deleteGroup(GroupBeneficiaries groupBeneficiaries);

    @WorkerThread
    ServiceResponse editBeneficiary(@NonNull Collection<GlobalBeneficiary> beneficiaries);

    @WorkerThread
    ServiceResponse editGroup(GlobalBeneficiaryGroup groupBeneficiaries);

    @WorkerThread
    ServiceResponse getBankAndBranchInfo(Bank bank, BankName bankName, Branch branch);

    @WorkerThread
    ServiceResponse getBankList();

    @WorkerThread
    ServiceResponse getBeneficiaries();

    /**
     * Overload that works on groups already in hand and returns beneficiaries directly instead of
     * a ServiceResponse, and declares no thread requirement.
     */
    List<GlobalBeneficiary> getBeneficiaries(List<GroupBeneficiaries> groups);

    /**
     * Declares ItemNotFoundException, so callers must handle an unknown id separately from the
     * response.
     */
    @WorkerThread
    ServiceResponse getBeneficiaryById(final String beneficiaryId) throws ItemNotFoundException;

    @WorkerThread
    ServiceResponse getBeneficiaryList();

    @WorkerThread
    ServiceResponse getBeneficiaryTotals();


    @WorkerThread
    ServiceResponse getBeneficiaryTypes(GlobalFlowType flowType);

    @WorkerThread
    ServiceResponse getBranchList(String bankCode);

    @WorkerThread
    ServiceResponse getGroupByName(String name);

    /**
     * Takes the beneficiary's unique id together with the amount and save flag, matching the
     * fields carried by the pre-populated beneficiary model.
     */
    @WorkerThread
    ServiceResponse getPaymentReviewData(String beneficiaryUniqueId, AmountCurrency amount, boolean saveBeneficiary);

    @WorkerThread
    ServiceResponse getTransactionType(GlobalActionTypeV1 actionType, GlobalTransactionAllowedTypeV1 transactionAllowedType);

    /**
     * Must be called on the main thread, unlike the worker-thread service calls around it.
     */
    @MainThread
    void invalidateBeneficiaries();

    @WorkerThread
    ServiceResponse makeTransfer(String fromAccountId, String toAccountId, AmountCurrency amount, String reference);

    @WorkerThread
    ServiceResponse removeBeneficiaryFromFavourites(GlobalBeneficiary bene);

    @WorkerThread
    ServiceResponse updateBeneficiaryGroup(List<GlobalBeneficiaryGroup> groups);
}

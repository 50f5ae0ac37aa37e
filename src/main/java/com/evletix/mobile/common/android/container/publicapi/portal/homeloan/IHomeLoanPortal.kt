/*
 * Declares home loan operations exposed as a PortalContainer: emailing account confirmations, tax
 * certificates and statements, reading tax years and statement lines, and linking a home product.
 * Every method is annotated for a worker thread. Each returns a ServiceResponse with an
 * unspecified payload type, so callers must cast the data themselves.
 */
package com.evletix.mobile.common.android.container.publicapi.portal.homeloan

import androidx.annotation.WorkerThread
import com.evletix.mobileframework.android.container.portal.PortalContainer
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.homeloans.StatementFrequencyType
import com.evletix.model.homeloans.services.requestresponse.EmailRequest
import com.evletix.model.homeloans.services.requestresponse.StatementRequest
import com.evletix.model.platform.accountmanagement.homeloan.HomeloanProductIdentificationType

interface IHomeLoanPortal : PortalContainer {

    @WorkerThread
    fun accountConfirmationEmail(
        systemPrincipalIdentifier: SystemPrincipalIdentifier,
        accountNumber: String,
        emailRequest: EmailRequest
    ):ServiceResponse<*>

    @WorkerThread
    fun taxCertificateEmail(
        systemPrincipalIdentifier: SystemPrincipalIdentifier,
        accountNumber: String,
        taxYear: String,
        emailRequest: EmailRequest
    ): ServiceResponse<*>

    @WorkerThread
    fun getTaxYears(
        systemPrincipalIdentifier: SystemPrincipalIdentifier,
        accountNumber: String
    ): ServiceResponse<*>

    @WorkerThread
    fun statementLines(
        systemPrincipalIdentifier: SystemPrincipalIdentifier,
        accountNumber: String,
        statementRequest: StatementRequest
    ): ServiceResponse<*>

    /**
     * Takes the destination as a plain email address string instead of an EmailRequest.
     */
    @WorkerThread
    fun statementEmail(
        systemPrincipalIdentifier: SystemPrincipalIdentifier,
        accountNumber: String,
        emailAddress: String,
        statementFrequencyType: StatementFrequencyType
    ): ServiceResponse<*>

    /**
     * Unlike the other methods, this is a suspend function and must be called from a coroutine.
     * Every parameter is nullable.
     */
    @WorkerThread
    suspend fun linkHomeProduct(
        systemPrincipalIdentifier: SystemPrincipalIdentifier?,
        channelProfileId: String?,
        idNumber: String?,
        cellphoneNumber: String?,
        identificationType: HomeloanProductIdentificationType?
    ): ServiceResponse<*>
}

/*
 * Groups the six mappers and extractors that turn a customer info response into profile sections,
 * so callers inject them as one dependency.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

data class CustomerProfileInfoUseCases(
    val personalInfoUseCase: PersonalInfoMapper,
    val contactInfoUseCase: ExtractContactInfoUseCase,
    val extractResidentialInfoUseCase: AddressMapper,
    val employmentDetailsUseCase: ExtractEmploymentDetailsUseCase,
    val extractSourceOfFundsInfoUseCase: SourceOfFundsMapper,
    val pipInfoUseCase: PipInfoMapper
)

package com.evletix.mobile.android.dashboard.aml.usecases

/**
 * Groups the mappers that turn one customer-info response into each profile section.
 */
data class CustomerProfileInfoUseCases(
    val extractPersonalInfoUseCase : PersonalInfoMapper,
    val extractContactInfoUseCase: ExtractContactInfoUseCase,
    val extractResidentialInfoUseCase: AddressMapper,
    val extractEmploymentDetailsUseCase: ExtractEmploymentDetailsUseCase,
    val extractSourceOfFundsInfoUseCase: SourceOfFundsMapper,
    val extractPipInfoUseCase: PipInfoMapper
)

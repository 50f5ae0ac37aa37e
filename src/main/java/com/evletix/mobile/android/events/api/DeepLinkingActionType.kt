package com.evletix.mobile.android.events.api

/**
 * Enum of identifiers used to identify the different actions it supports.
 */
enum class DeepLinkingActionType(val identifier: String) {

    /**
     * Identifies the action used to launch the account application form.
     */
    OPEN_NEW_ACCOUNT("open-new-account"),

    /**
     * Identifies the action used to launch the savings/investment account application form.
     */
    OPEN_NEW_ACCOUNT_SAVINGS_INVESTMENT("open-new-account-savings-and-investment"),

    /**
     * Identifies the action used to launch the personal lending account application form.
     */
    OPEN_NEW_ACCOUNT_PERSONAL_LENDING("open-new-account-personal-lending"),

    /**
     * Identifies the action used to launch the business lending account application form.
     */
    OPEN_NEW_ACCOUNT_BUSINESS_LENDING("open-new-account-business-lending"),

    /**
     * Identifies the action used to launch the Shyft add-on flow.
     */
    SHYFT_ADD_ON("shyft-add-on"),

    /**
     * Identifies the action used to launch the debit order management tool.
     */
    DEBIT_ORDER_MANAGEMENT("debit-order-management"),

    /**
     * Identifies the action used to launch the browser action.
     */
    BROWSER("browser"),

    /**
     * Opens the phone layer on a device.
     */
    DIALER("dialer"),

    /**
     * Opens contact list
     */
    CONTACT_LIST("contact"),

    /**
     * Opens a full screen {@link android.webkit.WebView} page.
     */
    FULLSCREEN_WEB_VIEW("fullscreen_web_view"),

    /**
     * Identifies the action used to launch the home screen action.
     */
    HOME("home"),

    /**
     * Identifies the action used to launch the payall action.
     */
    TRANSACT_PAY("transact-pay"),

    /**
     * Identifies the action used to launch the buy airtime action.
     */
    TRANSACT_BUY("transact-buy"),

    /**
     * Identifies the action used to launch the transact transfer action.
     */
    TRANSACT_TRANSFER("transact-transfer"),

    /**
     * Identifies the action used to launch the account application form for minors.
     */
    OPEN_NEW_ACCOUNT_MYMO("open-new-account-mymo"),

    /**
     * Identifies the action used to launch the upgrade - pricing switch flow.
     */
    UPGRADE_PRICING_SWITCH("upgrade-pricing-switch"),

    /**
     * Identifies the action used to launch the upgrade - product switch flow.
     */
    UPGRADE_PRODUCT_SWITCH("upgrade-product-switch"),

    /**
     * Identifies the action used to launch the new to bank flow.
     */
    SNI_NEW_TO_BANK("sni-new-to-bank"),

    /**
     * Identifies the action used to launch the manage cards flow.
     */
    MANAGE_CARDS("manage-cards"),

    /**
     * Identifies the action used to launch the manage sign in preferences flow.
     */
    MANAGE_SIGN_IN_PREFERENCES("manage-sign-in-preferences"),

    /**
     * Identifies the action used to launch the manage device flow.
     */
    MANAGE_DEVICES("manage-devices"),

    /**
     * Identifies the action used to launch the link and secure profile flow.
     */
    LINK_AND_SECURE_PROFILE("link-and-secure-profile"),

    /**
     * Identifies the action used to launch the customer hub flow.
     */
    CUSTOMER_PROFILE_HUB("customer-profile-hub"),

    /**
     * Identifies the action used to launch the forex calculator flow.
     */
    CALCULATOR_FOREX("calculator-forex"),

    /**
     * Identifies the action used to launch the bond affordability calculator flow.
     */
    CALCULATOR_BOND_AFFORDABILITY("calculator-bond-affordability"),

    /**
     * Identifies the action used to launch the bond repayment calculator flow.
     */
    CALCULATOR_BOND_REPAYMENT("calculator-bond-repayment"),

    /**
     * Identifies the action used to launch the vaf calculator flow.
     */
    CALCULATOR_VAF("calculator-vaf"),

    /**
     * Identifies the action used to launch the future savings calculator flow.
     */
    CALCULATOR_FUTURE_SAVINGS("calculator-future-savings"),

    /**
     * Identifies the action used to launch the savings goal calculator flow.
     */
    CALCULATOR_SAVINGS_GOAL("calculator-savings-goal"),

    /**
     * Identifies the action used to launch the edit account order flow.
     */
    EDIT_ACCOUNT_ORDER("edit-account-order"),

    /**
     * Identifies the action used to launch the addon store.
     */
    ADD_ON_STORE("add-on-store"),

    /**
     * Identifies the action used to launch the transact send flow.
     */
    TRANSACT_SEND("transact-send"),

    /**
     * Identifies the action used to launch the message center.
     */
    MESSAGE_CENTER("message-center"),

    /**
     * Identifies the action used to launch the new dashboard.
     */
    NEW_DASHBOARD("new-dashboard"),

    /**
     * Identifies the action used to launch the edit dashboard.
     */
    EDIT_DASHBOARD("edit-dashboard"),

    /**
     * Identifies the action used to launch the explore.
     */
    EXPLORE("explore"),

    /**
     * Identifies the action used to launch the post login explore.
     */
    POST_LOGIN_EXPLORE("post-login-explore"),

    /**
     * Identifies the action used to launch the help centre usage.
     */
    HELP_CENTER("help-center"),

    /**
     * Identifies the action used to launch the balance peek settings
     */
    BALANCE_PEEK_SETTINGS("balance-peek"),

    /**
     * Identifies the action used to launch the balance peek balances
     */
    BALANCE_PEEK_BALANCES("balance-peek-balances"),

    /**
     * Identifies the action used to launch the flexible funeral plan
     */
    FLEXIBLE_FUNERAL_PLAN("flexible-funeral-plan"),

    /**
     * Identifies the action used to launch the banking profile manage screen
     */
    BANKING_PROFILE("banking-profile"),

    /**
     * Identifies the action used to launch the Switch OTP preferences manage screen
     */
    SWITCH_OTP_PREFERENCES("switch-otp-preferences"),

    /**
     * Identifies the action used to launch the Update contact details flow
     */
    UPDATE_CONTACTS_DETAILS("update-contacts-details"),

    /**
     * Identifies the action used to launch the balance transfer flow.
     */
    CREDIT_CARD_BALANCE_TRANSFER("credit-card-balance-transfer"),

    /**
     * Identifies the action used to launch the credit limit increase flow.
     */
    CREDIT_CARD_LIMIT_INCREASE("credit-card-limit-increase"),

    /**
     * Identifies the action used to navigate to cards manage screen
     */
    EAP_LIMIT_CARDS("eap-limit-cards"),

    /**
     * Identifies the action used to navigate to the dashboard card
     */
    EAP_LIMIT_DASHBOARD_CARD("eap-limit-dashboard-card"),



    /**
     * Identifies the action used to link or delink 3rd party wealth and shares
     */
    MY360_THIRD_PARTY_LINKING("my360-3rd-party"),

    /**
     * Identifies the action used to link or delink discovery wealth
     */
    MY360_DISCOVERY_LINKING("my360-discovery"),

    /**
     * Identifies the action used to launch the more menu
     */
    MORE_MENU("more-menu"),

    /**
     * Identifies the action used to launch the auto share investment
     */
    AUTO_SHARE_INVESTMENT("auto-share-investment"),

    /**
     * Identifies the action used to launch the tax free investment
     */
    TAX_FREE_INVESTMENT("tax-free-investment"),

    /**
     * Identifies the action used to launch a flexible life plan
     */
    FLEXIBLE_LIFE_PLAN("flexible-life-plan"),


    /**
     * Identifies the action used to launch the manage tab
     */
    MANAGE_TAB("manage-tab"),

    /**
     * Identifies the action used to launch the virtual card account activation and ordering
     */
    VIRTUAL_CARD("virtual-card-flow"),

    /**
     * Identifies the action used to launch the marketing campaign to originate an account redirecting from the pay shap request to pay screen
     */
    PAYSHAP_REQUEST_TO_PAY("pay-shap-request-to-pay"),

    /**
     * Identifies the action used to launch the marketing campaign to originate an account
     */
    CREDIT_CARD_ORIGINATION("credit-card-account-origination"),

    /**
     * Identifies the action used to launch the current devices screen
     */
    CURRENT_DEVICE_DETAIL("current-device-details"),

    /**
     * Identifies the action used to launch the marketing campaign to originate an account
     */
    VAF_AO_LEARN_MORE("vaf-ao-learn-more"),

    /**
     * Identifies the action used to launch the marketing campaign to originate an account
     */
    VAF_AO_CALCULATOR("vaf-ao-calculator"),

    /**
     * Identifies the action used to launch the marketing campaign to originate an account
     */
    VAF_AO_APPLICATION_FORM("vaf-ao-application-form"),

    /**
     * Identifies the action used to launch a flexible funeral plan trusted person education.
     */
    TRUSTED_PERSON_EDUCATION("cfp-trusted-person-education");
}

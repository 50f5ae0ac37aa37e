package com.evletix.wealth.my360.support.usecases

class EmailBodyBuilder {

    private fun stripTags(value: String): String = value.replace("<[^>]*>".toRegex(), "")

    fun buildHelpRequestBody(
        action: String,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        emailAddress: String,
        helpRequired: String,
        region: String
    ): String =
        """
            <html>
            <body>
            <p>Customer's Details :</p>
            <p>Action : $action</p>
            <p>help-required : ${stripTags(helpRequired)}</p>
            <p>first-name : ${stripTags(firstName)}</p>
            <p>last-name : ${stripTags(lastName)}</p>
            <p>phone-number : ${stripTags(phoneNumber)}</p>
            <p>email-address : $emailAddress</p>
            <p>Region : ${stripTags(region)}</p>
            <p>popia-consent : on</p>
            <p><br>Thanks,</p>
            <p>Standard Bank</p>
            </body>
            </html>
        """.trimIndent()

    fun buildProductIssueBody(
        action: String,
        name: String,
        surname: String,
        cellNumber: String,
        emailAddress: String,
        product: String,
        topic: String,
        issue: String
    ): String =
        """
            <html>
            <body>
            <p>Action : $action</p>
            <p>Name : ${stripTags(name)}</p>
            <p>Surname : ${stripTags(surname)}</p>
            <p>Cell number : ${stripTags(cellNumber)}</p>
            <p>Email Address : $emailAddress</p>
            <p>Product : $product</p>
            <p>Topic : $topic</p>
            <p>Problem Description : ${stripTags(issue)}</p>
            </body>
            </html>
        """.trimIndent()
}

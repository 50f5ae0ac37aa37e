/*
 * Builds the HTML bodies of two support emails from form fields. Each field is HTML-encoded before
 * it goes into its paragraph, and trimIndent strips the shared leading whitespace from the
 * template.
 */
package com.evletix.wealth.my360.support.usecases

import android.text.TextUtils

class EmailBodyBuilder {

    /**
     * TextUtils.htmlEncode replaces characters such as <, >, & and quotes with entities, so "Tom &
     * Jo" becomes "Tom &amp; Jo" and user text shows literally instead of being read as tags.
     */
    private fun escapeHtml(value: String): String = TextUtils.htmlEncode(value)

    /**
     * The body lists the fields in a different order from the parameters, and the consent line is
     * fixed to on rather than taken from input.
     */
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
            <p>Action : ${escapeHtml(action)}</p>
            <p>help-required : ${escapeHtml(helpRequired)}</p>
            <p>first-name : ${escapeHtml(firstName)}</p>
            <p>last-name : ${escapeHtml(lastName)}</p>
            <p>phone-number : ${escapeHtml(phoneNumber)}</p>
            <p>email-address : ${escapeHtml(emailAddress)}</p>
            <p>Region : ${escapeHtml(region)}</p>
            <p>popia-consent : on</p>
            <p><br>Thanks,</p>
            <p>Standard Bank</p>
            </body>
            </html>
        """.trimIndent()

    /**
     * Unlike the help-request body, this one has no heading, sign-off or consent line.
     */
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
            <p>Action : ${escapeHtml(action)}</p>
            <p>Name : ${escapeHtml(name)}</p>
            <p>Surname : ${escapeHtml(surname)}</p>
            <p>Cell number : ${escapeHtml(cellNumber)}</p>
            <p>Email Address : ${escapeHtml(emailAddress)}</p>
            <p>Product : ${escapeHtml(product)}</p>
            <p>Topic : ${escapeHtml(topic)}</p>
            <p>Problem Description : ${escapeHtml(issue)}</p>
            </body>
            </html>
        """.trimIndent()
}

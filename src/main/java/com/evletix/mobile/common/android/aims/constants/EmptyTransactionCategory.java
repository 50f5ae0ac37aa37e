/*
 * Package-private TransactionCategory subclass that adds no fields or behaviour of its own.
 */
package com.evletix.mobile.common.android.aims.constants;

import com.evletix.model.framework.banking.TransactionCategory;

class EmptyTransactionCategory extends TransactionCategory {}

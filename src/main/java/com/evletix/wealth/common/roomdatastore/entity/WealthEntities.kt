/*
 * Seven empty classes, each without fields, constructor parameters or annotations.
 */
package com.evletix.wealth.common.roomdatastore.entity

// The entities WealthDatabase declares.
class LocalEntity
class QuoteEntity
class TradeEntity
class CashEntity
class AccountEntity
class OrderEntity
class PositionEntity

package com.evletix.wealth.my360.moremenu

// Each key is the position of its entry in the more-menu list.
enum class MenuKey(val key: Int) {
    /**
     * Reordering entries in the more-menu list means renumbering these keys to match.
     */
    NOTIFICATIONS(0),
    MASTER_CLASS_VIDEOS(1),
    WHATSAPP_US(2),
    TALK_TO_MY360_EXPERT(3),
    FINANCIAL_ADVISOR(4),
    FAQ(5),
    DEFAULT_CURRENCY(6),
    TERMS_AND_CONDITIONS(7)
}

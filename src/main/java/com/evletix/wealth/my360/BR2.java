package com.evletix.wealth.my360;

/** Data binding variable ids, the same numbers as {@link BR}. */
public class BR2 {
    public static final int _all = 0;
    public static final int account = 1;
    public static final int component = 6;
    public static final int data = 11;
    public static final int label = 26;
    public static final int loading = 28;
    public static final int name = 30;
    public static final int onshore = 33;
    public static final int overview = 34;
    public static final int product = 38;
    public static final int productValue = 39;
    public static final int selected = 46;
    public static final int viewModel = 57;
    public static final int D = 59;
    public static final int T = 60;
    public static final int all = 61;
    public static final int amount = 62;
    public static final int busy = 63;
    public static final int c = 64;
    public static final int cardViewModel = 65;
    public static final int formFields = 73;
    public static final int formMode = 74;
    public static final int highlighted = 76;
    public static final int insights = 77;
    public static final int j = 81;
    public static final int k = 82;
    public static final int labels = 83;
    public static final int listener = 84;
    public static final int o = 86;
    public static final int period = 88;
    public static final int progress = 90;
    public static final int refreshEnabled = 91;
    public static final int refreshListener = 92;
    public static final int refreshing = 93;
    public static final int state = 96;
    public static final int subject = 97;
    public static final int subtitle = 98;
    public static final int text = 99;
    public static final int tile = 100;
    public static final int v = 103;
}

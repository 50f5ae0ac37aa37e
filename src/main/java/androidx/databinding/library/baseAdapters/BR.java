package androidx.databinding.library.baseAdapters;

/** Data binding variable ids the app's observables notify, the same numbers as com.evletix.wealth.my360.BR. */
public class BR {
    public static final int _all = 0;
    public static final int captureCurrentValue = 4;
    public static final int currentValue = 10;
    public static final int inceptionDate = 19;
    public static final int initialValue = 20;
    public static final int name = 30;
    public static final int subType = 50;
}

/*
 * Broadcasts values to java.util.Observable observers and tags each one with the int kind fixed at
 * construction; publish wraps the value and its kind in a ValueChange and notifies every
 * registered observer.
 */
package com.evletix.mobile.common.android.util.dataobjects;

import java.util.Observable;

public class ValueObservable
    extends Observable
{
    public class ValueChange
    {
        public Object payload;
        public int kind;

        public ValueChange(final Object payload, final int kind)
        {
            this.payload = payload;
            this.kind = kind;
        }
    };

    public int kind;

    /**
     *
     * @param kind int codifying what kind of change this advertises
     */
    public ValueObservable(final int kind)
    {
        super();

        this.kind = kind;
    }

    public void publish(final Object nowValue)
    {
        ValueChange value = new ValueChange(nowValue, kind);

        // Without setChanged, notifyObservers sends nothing, and it clears the flag again
        // afterwards.
        setChanged();
        notifyObservers(value);
    }
}

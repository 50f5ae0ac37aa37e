/*
 * Reads a banking territory key from a request's system principal identifier, renders it as text,
 * and classifies which keys are supported. getTerritoryName chains getTerritoryKey and
 * territoryKeyToString, so a request with no reachable key yields an empty string rather than
 * null.
 */
package com.evletix.mobileframework.util;

import com.evletix.mobileframework.library.logging.Log;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public abstract class TerritoryUtil
{
    /**
     * Constant logTag.
     */
    private static final String logTag = "b";

    /**
     * Returns null silently for a null request, but logs an error first when the principal or its
     * key is missing.
     */
    public static BankingTerritoryKey getTerritoryKey( final Request request )
    {
        if ( request != null )
        {
            final SystemPrincipalIdentifier principal = request.getSystemPrincipalIdentifier();
            if ( principal != null )
            {
                final BankingTerritoryKey key = principal.getBankingTerritoryKey();
                if ( key != null )
                {
                    return key;
                }
                else
                {
                    Log.error( logTag, "System principal identifier does not have a territory key!" );
                }
            }
            else
            {
                Log.error( logTag, "Request does not have a system principal identifier!" );
            }
        }
        return null;
    }

    public static String getTerritoryName( final Request request )
    {
        final BankingTerritoryKey key = getTerritoryKey( request );
        if ( key != null )
        {
            return territoryKeyToString( key );
        }
        return "";
    }

    public static String territoryKeyToString( final BankingTerritoryKey key )
    {
        if ( key != null )
        {
            // Prefers the key's original value and falls back to the enum constant name when that
            // is null; a null key gives an empty string.
            final String original = key.getOriginalValue();
            if ( original != null )
            {
                return original;
            }
            else
            {
                final String name = key.name();
                if ( name != null )
                {
                    return name;
                }
                else
                {
                    Log.error( logTag, "Territory key is empty!" );
                }
            }
        }
        return "";
    }

    /**
     * Null and the three listed constants are unsupported, and every other constant leaves the
     * switch and returns true.
     */
    public static boolean isSupportedTerritory( final BankingTerritoryKey key )
    {
        // The null check is required because switching on a null enum throws NullPointerException.
        if ( key != null )
        {
            switch ( key )
            {
                case SBSA:
                case SBOG:
                case UNKNOWN_DEFAULT:
                    return false;
            }
            return true;
        }
        return false;
    }
}

/*
 * Parses JSON bytes into a map and adds the message's key-value metadata, risk advice and step-up
 * data under fixed keys. Any failure, including JSON that is not an object, is logged with the raw
 * content and rethrown as an SBGException without its cause.
 */
package com.evletix.mobileframework.util;

import com.evletix.mobileframework.library.logging.Log;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage;

import java.util.Map;

public abstract class StepUpContainers
{
    public static Map toStepUpContainer( final byte[] content, final BaseMessage message )
            throws SBGException
    {
        try
        {
            final Map<String, Object> stepUpMap = (Map<String, Object>) JsonHelper.fromJson(
                    new String( content ),
                    Map.class );

            // These puts overwrite any same-named keys from the parsed JSON.
            stepUpMap.put( "keyValueMetadata", message.getKeyValueMetadata() );
            stepUpMap.put( "riskAdvice", message.getRiskAdvice() );
            stepUpMap.put( "stepUp", message.getStepUp() );

            return stepUpMap;
        }
        catch ( final Exception e )
        {
            Log.error( "Setting Up StepUp Request Container Failed " + new String( content ), e );
            throw new SBGException();
        }
    }
}

/*
 * Challenge contract: requestChallenge sends a ChallengeRequest and yields a ChallengeState, and
 * verifyChallenge sends a code and id and yields a ChallengeResponse. Both take a Context and an
 * EngageConfig, and both may fail with IOException, an HttpStatusError holding its status code, or
 * JSONException from org.json.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.EngageConfig;
import com.zaltevo.engage.core.challenge.ChallengeResponse;
import com.zaltevo.engage.core.challenge.ChallengeState;
import com.zaltevo.engage.core.domain.model.ErrorWithStatus;
import com.zaltevo.engage.core.network.challenge.ChallengeRequest;

import java.io.IOException;

import org.json.JSONException;

public interface ChallengeRepository {
  ChallengeState requestChallenge(Context context, EngageConfig engageConfig, ChallengeRequest challengeRequest)
          throws IOException, ErrorWithStatus.HttpStatusError, JSONException;

  ChallengeResponse verifyChallenge(Context context, EngageConfig engageConfig, String code, String id)
          throws IOException, ErrorWithStatus.HttpStatusError, JSONException;
}

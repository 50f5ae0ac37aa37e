/*
 * Carries whether the server accepted a challenge answer, read from its verified field.
 */
package com.zaltevo.engage.core.challenge

class ChallengeResponse(val verified: Boolean)

package com.zaltevo.engage.core.challenge

/** A challenge the server issued: its id and the token that answers it. */
class ChallengeState(val challengeId: String, val challengeToken: String)

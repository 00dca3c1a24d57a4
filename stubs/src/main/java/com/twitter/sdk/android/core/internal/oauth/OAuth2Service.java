package com.twitter.sdk.android.core.internal.oauth;

/** Stand-in for Twitter Kit's app-only (guest) token service; nothing calls into it. */
public class OAuth2Service {
}

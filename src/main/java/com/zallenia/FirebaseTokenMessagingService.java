/*
 * Receives refreshed messaging tokens: after the base class handles a new token, it is saved
 * through the token repository of the shared app container.
 */
package com.zallenia;

import com.zallenia.fcm.FirebaseMessagingService;

import unnamed.AppHelper;
import unnamed.HandlerConfig;

public class FirebaseTokenMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        ((HandlerConfig) AppHelper.sharedInstance.getTokenHandler()).tokenRepository.saveToken(s);
    }

}

package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.PurchaserInfo;

/** Stand-in for RevenueCat's listener told of the purchaser's current info. */
public interface UpdatedPurchaserInfoListener {
    void onReceived(PurchaserInfo purchaserInfo);
}

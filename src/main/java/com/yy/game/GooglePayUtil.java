/*
 * Runs one Google Play in-app purchase from start to finish. StartGooglePay connects a new
 * BillingClient, querySkuDetailsAsync fetches details for the configured product list and opens
 * the purchase screen for the requested id, and onPurchasesUpdated passes each returned purchase
 * to handlePurchase. handlePurchase consumes or acknowledges the purchase, depending on the flag
 * saved at start. Only after Play confirms that step does it report to the app through
 * MainActivity.sendToApp, send a Kochava purchase event and call MainActivity.sendFacebookEvent.
 * The client, product id and consume flag are fields that the start call sets and the later
 * asynchronous callbacks read.
 */
package com.yy.game;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.kochava.tracker.events.Event;
import com.kochava.tracker.events.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the client's purchase listener in StartGooglePay, so Play delivers purchase
 * results to onPurchasesUpdated on this same instance.
 */
public class GooglePayUtil implements  PurchasesUpdatedListener{
    private BillingClient mBillingClient;
    /**
     * Read inside the consume and acknowledge callbacks. A second StartGooglePay call made before
     * those callbacks run changes the product id that gets reported.
     */
    private String m_product_id;
    /**
     * True means handlePurchase consumes the purchase so it can be bought again. False means it
     * only acknowledges it.
     */
    private boolean isConsume;
    public void StartGooglePay(final String product_id,boolean consume)
    {
        Log.e("StartGooglePay: ","StartGooglePay");
        m_product_id = product_id;
        isConsume = consume;
        // Builds a fresh client on every call and replaces the previous one. Pending purchases are
        // enabled, so a purchase can arrive in a pending state, which handlePurchase ignores.
        mBillingClient = BillingClient.newBuilder(MainActivity.getAppActivity()).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any setup result other than OK ends the flow silently, and the app gets no
                // callback.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetailsAsync(product_id); // 获取商品信息
                }
            }
            // A disconnect during setup gets exactly one reconnect attempt. A second disconnect
            // falls into the empty handler below, and nothing further happens.
            @Override
            public void onBillingServiceDisconnected() {
                // Retry the connection once.
                mBillingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            querySkuDetailsAsync(product_id); // 获取商品信息
                        }
                    }
                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
            }
        });
    }

    /**
     * Requests details for every id in MainActivity.productIds, not only the one being bought, and
     * then picks the matching one. For example, with productIds {"a","b"} and product_id "b", the
     * list is [a,b] and the flow launches for "b".
     */
    private void querySkuDetailsAsync(final String product_id) {
        List<String> list = new ArrayList<String>();
        String[] productIds = MainActivity.productIds;
        for (int i = 0; i < productIds.length; i++) {
            list.add(productIds[i]);
        }

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(list).setType(BillingClient.SkuType.INAPP);   // 添加商品id，设置类型
        // The details query runs only when this feature check returns OK. Otherwise the purchase
        // never starts.
        if (mBillingClient.isFeatureSupported("bbb").getResponseCode() == BillingClient.BillingResponseCode.OK) {   // 需要先判断是否与支持商品
            mBillingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {     // 支持则进行支付
                        if (skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {                // 遍历找到对应商品id
                                String sku = skuDetails.getSku();
                                // If product_id is not in productIds, or Play returns no details
                                // for it, the loop ends without launching anything.
                                if (product_id.equals(sku)) {
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                                    mBillingClient.launchBillingFlow(MainActivity.getAppActivity(), flowParams);   // 启动支付
                                    break;
                                }
                            }
                        }
                     }}
            });
        }
    }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled or failed purchases and a null list are ignored here, so the app is told
        // nothing in those cases.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {   // 购买成功
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }
    /**
     * Acts only on the PURCHASED state, so pending purchases are skipped. The app is notified only
     * from inside the Play confirmation callbacks.
     */
    private void handlePurchase(final Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {     // 交易已成功
            if (isConsume) {
                // The purchase is consumed only when it is not yet acknowledged. An already
                // acknowledged purchase is skipped, and no message is sent for it.
                if (!purchase.isAcknowledged()) {
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                // Sends "1" first, then the JSON order info, using the token and
                                // order id of the purchase captured by this callback.
                                MainActivity.sendToApp("googlePayOver","1");
                                MainActivity.sendToApp("googlePayOverInfo",toJson(purchase.getPurchaseToken(),purchase.getOrderId(),m_product_id));
                                Event.buildWithEventType(EventType.PURCHASE)
                                        .setGooglePlayReceipt(purchase.getOriginalJson(), purchase.getSignature())
                                        .send();
                                MainActivity.sendFacebookEvent("fb_mobile_purchase");
                            }
                        }
                    });
                }
            }else{
                // Non-consumable branch: acknowledges once. The reports that follow match the
                // consume branch.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                MainActivity.sendToApp("googlePayOver","1");
                                MainActivity.sendToApp("googlePayOverInfo",toJson(purchase.getPurchaseToken(),purchase.getOrderId(),m_product_id));
                                //Kochava : googlePlayReceipt：
                                Event.buildWithEventType(EventType.PURCHASE)
                                        .setGooglePlayReceipt(purchase.getOriginalJson(), purchase.getSignature())
                                        .send();
                                MainActivity.sendFacebookEvent("fb_mobile_purchase");
                            }
                        }
                    });
                }
            }
        }
    }
    /**
     * Wraps the purchase token as receipt_data, the order id as transaction_id and the product id
     * into an OrderInfo, then serializes it with Gson for sendToApp.
     */
    private String toJson(String token,String transaction_id,String product_id){
        OrderInfo info = new OrderInfo();
        info.setReceipt_data(token);
        info.setTransaction_id(transaction_id);
        info.setProduct_id(product_id);
       return new Gson().toJson(info);
    }

}

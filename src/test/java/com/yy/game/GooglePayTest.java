package com.yy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class GooglePayTest extends MainActivityCase {
    @Before
    public void products() {
        MainActivity.setProductIds("a,b");
    }

    @After
    public void unpaid() {
        BillingClient.setPaysForTest(false);
    }

    @Test
    public void aConsumablePurchaseIsConsumedAndReported() {
        BillingClient.setPaysForTest(true);
        MainActivity.GooglePay("b", true);
        assertPurchaseReported("consume ");
    }

    @Test
    public void aNonConsumablePurchaseIsAcknowledgedAndReported() {
        BillingClient.setPaysForTest(true);
        MainActivity.GooglePay("b", false);
        assertPurchaseReported("acknowledge ");
    }

    private static void assertPurchaseReported(String step) {
        List<String> billing = logs("Billing");
        String done = billing.get(billing.size() - 1);
        assertTrue(done, done.startsWith(step));
        String token = done.substring(step.length());

        List<String> sent = unity();
        assertEquals("AndroidSDKManager.googlePayOver: 1", sent.get(0));
        String prefix = "AndroidSDKManager.googlePayOverInfo: ";
        assertTrue(sent.get(1).startsWith(prefix));
        JsonObject order = JsonParser.parseString(sent.get(1).substring(prefix.length())).getAsJsonObject();
        assertEquals(token, order.get("receipt_data").getAsString());
        assertEquals("b", order.get("product_id").getAsString());

        String kochava = logs("Kochava").get(0);
        assertTrue(kochava, kochava.startsWith("send PURCHASE ") && kochava.contains(token)
                && kochava.contains(order.get("transaction_id").getAsString()));
        assertTrue(logs("Facebook").contains("logEvent fb_mobile_purchase"));
    }

    @Test
    public void unpaidLaunchesTheFlowAndTellsUnityNothing() {
        MainActivity.GooglePay("b", true);
        assertTrue(logs("Billing").contains("launchBillingFlow b"));
        assertEquals(List.of(), unity());
    }

    @Test
    public void aProductNotInTheListLaunchesNoFlow() {
        BillingClient.setPaysForTest(true);
        MainActivity.GooglePay("c", true);
        assertEquals(List.of("startConnection"), logs("Billing"));
        assertEquals(List.of(), unity());
    }
}

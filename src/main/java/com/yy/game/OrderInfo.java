package com.yy.game;

/**
 * The purchase that Unity gets with googlePayOverInfo; Gson writes the fields under these names.
 */
public class OrderInfo {
    private String receipt_data;
    private String transaction_id;
    private String product_id;

    public void setReceipt_data(String receipt_data) {
        this.receipt_data = receipt_data;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}

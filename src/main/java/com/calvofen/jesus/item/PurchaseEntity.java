package com.calvofen.jesus.item;

/**
 * A billing result: 1 connection failed, 2 product list (params), 4 purchase (PurchaseItem),
 * 5 restored.
 */
public class PurchaseEntity {
    private final int code;
    /**
     * Its type depends on code: the product list for 2, a PurchaseItem for 4. It is null when
     * built with the code alone.
     */
    private final Object params;

    public PurchaseEntity(int code) {
        this(code, null);
    }

    public PurchaseEntity(int code, Object params) {
        this.code = code;
        this.params = params;
    }

    public int getCode() {
        return code;
    }

    public Object getParams() {
        return params;
    }
}

package com.calvofen.jesus.item;

/** A reward of the shop: a quantity of a type of item. */
public class AssetsItem {
    /**
     * No getters: quantity and type can only be set.
     */
    private int quantity;
    private int type;

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setType(int type) {
        this.type = type;
    }
}

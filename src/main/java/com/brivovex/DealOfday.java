/*
 * Plain value holder for one coupon or deal record, filled through the constructor and read by
 * DealOfDayAdapter to render a row and to fill the coupon screen's intent extras. Every field has
 * a getter and a setter. The fields are also package-visible, so code in the same package can read
 * or change them directly.
 */
package com.brivovex;

public class DealOfday {
    /**
     * Category_id is not a constructor parameter, so it stays 0 until setCategory_id is called.
     */
    int id, coupon_id, Category_id;
    String coupon_type, coupon, description, destination_url, expiry_type, savings, expiry, icon_url, store_name, title;

    /**
     * The argument order is id, coupon_type, coupon_id, then the remaining strings. Since id and
     * coupon_id are both ints and ten arguments are strings, swapped arguments still compile.
     * Values are stored as given, nulls included.
     */
    public DealOfday(int id, String coupon_type, int coupon_id, String coupon, String description, String destination_url, String expiry_type, String savings, String expiry, String icon_url, String store_name, String title) {
        this.id = id;
        this.coupon_type = coupon_type;
        this.coupon_id = coupon_id;
        this.coupon = coupon;
        this.description = description;
        this.destination_url = destination_url;
        this.expiry_type = expiry_type;
        this.savings = savings;
        this.expiry = expiry;
        this.icon_url = icon_url;
        this.store_name = store_name;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getCategory_id() {
        return Category_id;
    }

    /**
     * The field name is capitalized, so the parameter does not shadow it and no this. prefix is
     * needed.
     */
    public void setCategory_id(int category_id) {
        Category_id = category_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDestination_url() {
        return destination_url;
    }

    public void setDestination_url(String destination_url) {
        this.destination_url = destination_url;
    }

    public String getExpiry_type() {
        return expiry_type;
    }

    public void setExpiry_type(String expiry_type) {
        this.expiry_type = expiry_type;
    }

    public String getSavings() {
        return savings;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}

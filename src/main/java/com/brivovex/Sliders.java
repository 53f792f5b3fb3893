/*
 * A plain holder for one slide. It has a display part (type, image, link) and a coupon part (id,
 * code, title, description, destination, expiry, type, store name, icon path), with an int flag
 * between them. Nothing here ties the coupon part to the flag, because every field is set on its
 * own. Dates, savings and expiry are kept as the text they were given. The strings stay null until
 * set, and the two ints stay 0.
 */
package com.brivovex;

/**
 * One home screen slide; slides with flag 1 also carry a full coupon.
 */
public class Sliders {
    private String type;
    private String image;
    private String link;
    /**
     * Has no range check. It stays 0 until setFlag runs, so an unset slide never reads as flag 1.
     */
    private int flag;
    /**
     * Stays 0 until set, so 0 cannot tell an unset id from a real id of 0.
     */
    private int coupon_id;
    private String coupon;
    private String description;
    private String destination_url;
    private String expiry_type;
    /**
     * Kept as text, so any currency or percent wording stays as given.
     */
    private String savings;
    private String expiry;
    private String coupon_type;
    private String title;
    /**
     * last_modified_on and current_date are plain strings, and nothing here parses or compares
     * them.
     */
    private String last_modified_on;
    private String current_date;
    private String coupon_store_name;
    private String coupon_icon_path;

    public void setType(String type) {
        this.type = type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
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

    public void setExpiry_type(String expiry_type) {
        this.expiry_type = expiry_type;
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

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLast_modified_on(String last_modified_on) {
        this.last_modified_on = last_modified_on;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public String getCoupon_store_name() {
        return coupon_store_name;
    }

    public void setCoupon_store_name(String coupon_store_name) {
        this.coupon_store_name = coupon_store_name;
    }

    public String getCoupon_icon_path() {
        return coupon_icon_path;
    }

    public void setCoupon_icon_path(String coupon_icon_path) {
        this.coupon_icon_path = coupon_icon_path;
    }
}

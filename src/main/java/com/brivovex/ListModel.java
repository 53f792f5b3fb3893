/*
 * A plain holder for one offer row: a numeric id plus the name, the image address, the
 * coupons-left count and the link, all as strings. The fields are package-private, so classes in
 * this package can also read or write them directly without the accessors.
 */
package com.brivovex;

/**
 * One season offer as listed by ChooseBannerOfferActivity.
 */
public class ListModel {
    int id;
    String offer_name;
    String offer_image_url;
    /**
     * Kept as text rather than a number, so the value is shown exactly as received.
     */
    String coupon_left;
    String affilate_link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOffer_name() {
        return offer_name;
    }

    public void setOffer_name(String offer_name) {
        this.offer_name = offer_name;
    }

    public String getOffer_image_url() {
        return offer_image_url;
    }

    public void setOffer_image_url(String offer_image_url) {
        this.offer_image_url = offer_image_url;
    }

    public String getCoupon_left() {
        return coupon_left;
    }

    public void setCoupon_left(String coupon_left) {
        this.coupon_left = coupon_left;
    }

    public String getAffilate_link() {
        return affilate_link;
    }

    public void setAffilate_link(String affilate_link) {
        this.affilate_link = affilate_link;
    }
}

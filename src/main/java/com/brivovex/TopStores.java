/*
 * Immutable value holding one store's id, name and icon URL, set once by the constructor and read
 * through getters, for example the icon URL by TopsAdapter.
 */
package com.brivovex;

public class TopStores {

    private final int store_id;
    private final String topstore_name;
    private final String icon_url;

    public TopStores(int store_id, String topstore_name, String icon_url){
        this.store_id=store_id;
        this.topstore_name=topstore_name;
        this.icon_url=icon_url;
    }

    public String getIcon_url(){
        return  icon_url;
    }
    public String getTopstore_name(){
        return  topstore_name;
    }
    public int getStore_id(){
        return store_id;
    }

}

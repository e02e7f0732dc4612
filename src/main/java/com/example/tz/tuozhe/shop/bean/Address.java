/*
 * Receiver name and address pair, stored as JSON by AddressActivity under these field names.
 */
package com.example.tz.tuozhe.shop.bean;

public class Address {
    public String name;
    public String location;

    public Address(String name, String location) {
        this.name = name;
        this.location = location;
    }
}

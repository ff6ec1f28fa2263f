/*
 * Carries one shipping address as a Serializable object, which lets the address screens pass it
 * through Intent extras. Its fields are public and also exposed through getters and setters, and
 * callers use both.
 */
package com.torremex.module.map.entry.address;

import java.io.Serializable;

public class AddressData implements Serializable {

    public String regionId;
    /**
     * Province, city and district joined by single spaces, as EditAddressActivity builds it; the
     * editor splits this text on spaces to prefill the region picker.
     */
    public String regionLocation;

    public String cellPhone;

    public String shipTo;
    public String address;

    public boolean isDefault;

    /**
     * Server id of a saved address, sent with updates and deletes; it stays unset on a newly added
     * address.
     */
    public String shippingId;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionLocation() {
        return regionLocation;
    }

    public void setRegionLocation(String regionLocation) {
        this.regionLocation = regionLocation;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getShipTo() {
        return shipTo;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getShippingId() {
        return shippingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }
}

/*
 * Holds six String values about a device, each behind a setter and getter that store and return it
 * as given; nothing is validated or derived.
 */
package com.dalsarex.welfare.bean;

public class DeviceBean {

    /**
     * The accessor names mirror the underscore field names, for example getDevice_brand for
     * device_brand.
     */
    private String device_brand;
    private String device_os_version;
    private String device_name;
    /**
     * time is a plain String like the other fields and is stored unparsed; every field is null
     * until it is set.
     */
    private String time;
    private String device_os;
    private String did;

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }
    public String getDevice_brand() {
        return device_brand;
    }

    public void setDevice_os_version(String device_os_version) {
        this.device_os_version = device_os_version;
    }
    public String getDevice_os_version() {
        return device_os_version;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }
    public String getDevice_name() {
        return device_name;
    }

    public void setTime(String time) {
        this.time = time;
    }
    public String getTime() {
        return time;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }
    public String getDevice_os() {
        return device_os;
    }

    public void setDid(String did) {
        this.did = did;
    }
    public String getDid() {
        return did;
    }


}

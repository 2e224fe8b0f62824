/*
 * Holds the two device advertising ids; they are set only by the constructor, and there are no
 * setters.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/** The device advertising ids (MSA: OAID, CDID). */
public class MdidInfoBean {
    private String oaid;
    private String cdid;

    public MdidInfoBean(String oaid, String cdid) {
        this.oaid = oaid;
        this.cdid = cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getCdid() {
        return cdid;
    }
}

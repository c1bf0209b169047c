/*
 * Holds a list of Traces entries, each pairing a java.util.Date with a station text, through
 * direct accessors.
 */
package com.dalsarex.welfare.bean;

import java.util.Date;
import java.util.List;

/**
 * Shipping traces of an order.
 */
public class ExpressInfoBean {
    private List<Traces> traces;

    public List<Traces> getTraces() {
        return traces;
    }

    public void setTraces(List<Traces> traces) {
        this.traces = traces;
    }

    public static class Traces {
        /**
         * java.util.Date is mutable, and the getter returns the stored instance, so changing it
         * through the getter alters this trace.
         */
        private Date acceptTime;
        private String acceptStation;

        public Date getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(Date acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }
    }
}

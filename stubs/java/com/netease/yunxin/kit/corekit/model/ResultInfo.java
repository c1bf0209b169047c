// Stand-in for NetEase corekit (com.netease.yunxin.kit.corekit), not served by any registry: the outcome of a kit query (Kotlin reads it as resultInfo.value).
package com.netease.yunxin.kit.corekit.model;

public class ResultInfo<T> {
    private final T value;

    public ResultInfo(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}

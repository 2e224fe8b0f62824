// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): one content ("CPU") item.
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();
}
